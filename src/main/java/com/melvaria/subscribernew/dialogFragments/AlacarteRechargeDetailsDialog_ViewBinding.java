/*
 * Attaches AlacarteRechargeDetailsDialog's cancel button, save button, total text view and table
 * layout to views in its inflated layout by id, and detaches them again. A lookup throws an
 * exception if a view is missing or of another type. unbind nulls each field.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AlacarteRechargeDetailsDialog_ViewBinding implements Unbinder {
    private AlacarteRechargeDetailsDialog target;

    @UiThread
    public AlacarteRechargeDetailsDialog_ViewBinding(AlacarteRechargeDetailsDialog target, View source) {
        this.target = target;

        target.mcancel = Utils.findRequiredViewAsType(source, R.id.can, "field 'mcancel'", Button.class);
        target.msave = Utils.findRequiredViewAsType(source, R.id.save, "field 'msave'", Button.class);
        target.mmrpamount = Utils.findRequiredViewAsType(source, R.id.Addon_mrpamount, "field 'mmrpamount'", TextView.class);
        target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout_alacarte, "field 'mTableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        AlacarteRechargeDetailsDialog target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mcancel = null;
        target.msave = null;
        target.mmrpamount = null;
        target.mTableLayout = null;
    }
}
