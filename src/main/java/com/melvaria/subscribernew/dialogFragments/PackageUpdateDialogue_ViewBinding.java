/*
 * Binds the views of PackageUpdateDialogue by id into its fields: progress bar, buttons, two
 * SearchableSpinner pickers, a switch and several text views. Every lookup is required and
 * type-checked, so a missing id or a wrong widget class fails while the dialog is being created,
 * with an error naming the field. No click listeners are attached here, so unbind only has to null
 * the twelve fields. unbind works once; a second call throws IllegalStateException.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class PackageUpdateDialogue_ViewBinding implements Unbinder {
  private PackageUpdateDialogue target;

  public PackageUpdateDialogue_ViewBinding(PackageUpdateDialogue target, View source) {
    this.target = target;

    // Each call both finds the view and casts it to the given class; the quoted field name appears
    // in the error if either step fails.
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.package_update_progress, "field 'mProgressIndicator'", ProgressBar.class);
    target.mPackageUpdateButton = Utils.findRequiredViewAsType(source, R.id.Btn_update, "field 'mPackageUpdateButton'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_package_update_cancel, "field 'mCancel'", Button.class);
    // The package and month pickers are the project's SearchableSpinner, so the layout must
    // declare that exact class at these ids.
    target.mPackageSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_package_name, "field 'mPackageSpinner'", SearchableSpinner.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.package_update_title, "field 'mTitle'", TextView.class);
    target.mPlanMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'mPlanMonth'", SearchableSpinner.class);
    target.mPlanView = Utils.findRequiredViewAsType(source, R.id.linearView, "field 'mPlanView'", LinearLayout.class);
    target.mBaseinfo = Utils.findRequiredViewAsType(source, R.id.btn_baseinfo, "field 'mBaseinfo'", ImageButton.class);
    target.mRecurringSwitch = Utils.findRequiredViewAsType(source, R.id.RecurringSwitch, "field 'mRecurringSwitch'", SwitchCompat.class);
    target.mSmarcardNumber = Utils.findRequiredViewAsType(source, R.id.smardCardnumber, "field 'mSmarcardNumber'", TextView.class);
    target.mDiscountValue = Utils.findRequiredViewAsType(source, R.id.discountvalue, "field 'mDiscountValue'", TextView.class);
    target.mBoxId = Utils.findRequiredViewAsType(source, R.id.boxId, "field 'mBoxId'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageUpdateDialogue target = this.target;
    // Clearing target first makes any later unbind fail quickly instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressIndicator = null;
    target.mPackageUpdateButton = null;
    target.mCancel = null;
    target.mPackageSpinner = null;
    target.mTitle = null;
    target.mPlanMonth = null;
    target.mPlanView = null;
    target.mBaseinfo = null;
    target.mRecurringSwitch = null;
    target.mSmarcardNumber = null;
    target.mDiscountValue = null;
    target.mBoxId = null;
  }
}
