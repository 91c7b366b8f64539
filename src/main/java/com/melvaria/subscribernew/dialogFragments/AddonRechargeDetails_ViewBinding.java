/*
 * Connects AddonRechargeDetails' four bound view fields to views in its inflated layout, and
 * clears them again. The constructor finds each view by id and casts it to the field's type,
 * throwing if the view is missing or of another type. unbind nulls the fields and may run only
 * once.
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

public class AddonRechargeDetails_ViewBinding implements Unbinder {
    private AddonRechargeDetails target;

    @UiThread
    public AddonRechargeDetails_ViewBinding(AddonRechargeDetails target, View source) {
        this.target = target;

        target.mcancel = Utils.findRequiredViewAsType(source, R.id.btn_Addon_Cancel, "field 'mcancel'", Button.class);
        target.msave = Utils.findRequiredViewAsType(source, R.id.btn_Addon_Save, "field 'msave'", Button.class);
        target.mmrpamount = Utils.findRequiredViewAsType(source, R.id.AddonDialog_mrpamount, "field 'mmrpamount'", TextView.class);
        target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout_addon, "field 'mTableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        AddonRechargeDetails target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mcancel = null;
        target.msave = null;
        target.mmrpamount = null;
        target.mTableLayout = null;
    }
}
