/*
 * Binds the manage-package screen's views to fields of a ManagePackage activity and releases them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up each view by id and casts it to the field's type, and a missing or mistyped
 * view throws with the field name. Three fields are SearchableSpinner instances from different
 * ids, so the layout must declare that class at each of them. unbind nulls every field once and
 * throws on a second call.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class ManagePackage_ViewBinding implements Unbinder {
  private ManagePackage target;

  public ManagePackage_ViewBinding(ManagePackage target) {
    // Uses the decor view as the search root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePackage_ViewBinding(ManagePackage target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_managepackage_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.Tv_managepackage_empty, "field 'mEmptyTextView'", TextView.class);
    target.mSmartcarnumberView = Utils.findRequiredViewAsType(source, R.id.reportsmartcard, "field 'mSmartcarnumberView'", TextView.class);
    // mPlanSpinner (spinner_plan) and mPlanspinner (spin_manage_plan) differ only in letter case
    // and bind two separate spinners, so edits must keep the names and ids paired.
    target.mPlanSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_plan, "field 'mPlanSpinner'", SearchableSpinner.class);
    target.mPlanAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mPlanAmount'", EditText.class);
    // mPlanMonth is a SearchableSpinner, not a plain Spinner, so the layout must use that class at
    // spinner_month.
    target.mPlanMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'mPlanMonth'", SearchableSpinner.class);
    target.mMothView = Utils.findRequiredViewAsType(source, R.id.linearView, "field 'mMothView'", LinearLayout.class);
    target.mbox = Utils.findRequiredViewAsType(source, R.id.reportBoxid, "field 'mbox'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_managepackage_cancel, "field 'mCancel'", Button.class);
    target.mTryagain = Utils.findRequiredViewAsType(source, R.id.btn_manage_tryagain, "field 'mTryagain'", Button.class);
    target.mprogressbar = Utils.findRequiredViewAsType(source, R.id.Pb_managepackage_progressbar, "field 'mprogressbar'", ProgressBar.class);
    target.mPlanspinner = Utils.findRequiredViewAsType(source, R.id.spin_manage_plan, "field 'mPlanspinner'", SearchableSpinner.class);
    target.msearch = Utils.findRequiredViewAsType(source, R.id.et_managepackage_search, "field 'msearch'", EditText.class);
    target.mmrpamount = Utils.findRequiredViewAsType(source, R.id.Tv_managepackage_customeramount, "field 'mmrpamount'", TextView.class);
    target.mlayoutexpiry = Utils.findRequiredViewAsType(source, R.id.Linearlayout_managelayout, "field 'mlayoutexpiry'", LinearLayout.class);
    target.mnameTv = Utils.findRequiredViewAsType(source, R.id.tv_managepackage_expiryname, "field 'mnameTv'", TextView.class);
    target.mtryagainLayout = Utils.findRequiredViewAsType(source, R.id.ll_managepackage_tryagain, "field 'mtryagainLayout'", LinearLayout.class);
    target.mUpdate = Utils.findRequiredViewAsType(source, R.id.btn_managepackage_packageupdate, "field 'mUpdate'", Button.class);
    target.mRemovePackage = Utils.findRequiredViewAsType(source, R.id.removepackage, "field 'mRemovePackage'", Button.class);
  }

  @Override
  public void unbind() {
    ManagePackage target = this.target;
    // Throws on a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nineteen fields the constructor set, so the activity holds no view references
    // after unbinding.
    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mSmartcarnumberView = null;
    target.mPlanSpinner = null;
    target.mPlanAmount = null;
    target.mPlanMonth = null;
    target.mMothView = null;
    target.mbox = null;
    target.mCancel = null;
    target.mTryagain = null;
    target.mprogressbar = null;
    target.mPlanspinner = null;
    target.msearch = null;
    target.mmrpamount = null;
    target.mlayoutexpiry = null;
    target.mnameTv = null;
    target.mtryagainLayout = null;
    target.mUpdate = null;
    target.mRemovePackage = null;
  }
}
