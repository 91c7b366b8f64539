/*
 * Binds the dialog's view fields to the views found by id in the inflated layout, and clears them
 * again on unbind. The constructor runs on the UI thread and assigns every field that
 * AddonPackageDialog marks with @BindView, each one by its matching id and type. unbind may run
 * only once: it drops the target and sets those fields to null, so the fragment holds no views
 * after its layout is gone.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class AddonPackageDialog_ViewBinding implements Unbinder {
    private AddonPackageDialog target;

    @UiThread
    public AddonPackageDialog_ViewBinding(AddonPackageDialog target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_addon_dialog, "field 'mRecyclerview'", RecyclerView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search_addon_dialog, "field 'mSearch'", EditText.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.Archiveempty, "field 'mEmpty'", TextView.class);
        target.mcustomername = Utils.findRequiredViewAsType(source, R.id.namecus1, "field 'mcustomername'", TextView.class);
        target.mcustomersmartcard = Utils.findRequiredViewAsType(source, R.id.namesmart1, "field 'mcustomersmartcard'", TextView.class);
        target.msendchannel = Utils.findRequiredViewAsType(source, R.id.sendchannel1, "field 'msendchannel'", Button.class);
        target.mprogress = Utils.findRequiredViewAsType(source, R.id.addchannel11, "field 'mprogress'", ProgressBar.class);
        target.sendlay = Utils.findRequiredViewAsType(source, R.id.sendlay11, "field 'sendlay'", LinearLayout.class);
        target.switchlayout = Utils.findRequiredViewAsType(source, R.id.switchlayout, "field 'switchlayout'", LinearLayout.class);
        target.mPlanspinner = Utils.findRequiredViewAsType(source, R.id.Archivepackagespinner, "field 'mPlanspinner'", SearchableSpinner.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_activate1, "field 'mCancel'", Button.class);
        target.mrecurring = Utils.findRequiredViewAsType(source, R.id.addonrecurringswitch, "field 'mrecurring'", SwitchCompat.class);
        target.addoncount = Utils.findRequiredViewAsType(source, R.id.addoncount, "field 'addoncount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddonPackageDialog target = this.target;
        // A second call throws, because the first call set target to null. Clearing target before
        // the fields is what makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any code in AddonPackageDialog that reads these fields gets null.
        target.mRecyclerview = null;
        target.mSearch = null;
        target.mEmpty = null;
        target.mcustomername = null;
        target.mcustomersmartcard = null;
        target.msendchannel = null;
        target.mprogress = null;
        target.sendlay = null;
        target.switchlayout = null;
        target.mPlanspinner = null;
        target.mCancel = null;
        target.mrecurring = null;
        target.addoncount = null;
    }
}
