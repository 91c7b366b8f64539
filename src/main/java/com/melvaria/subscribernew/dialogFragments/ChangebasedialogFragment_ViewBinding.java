/*
 * Connects the change-base dialog fragment's view fields to the views of its inflated layout, and
 * later clears them. The constructor looks up each view by resource id inside the given root view
 * and casts it to the field's type, throwing if a view is absent or of another class. unbind nulls
 * the same fields so the fragment stops holding the views. Construction comes first, and unbind
 * may run only once per binding.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the fragment's views
 * through it.
 */
public class ChangebasedialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChangebasedialogFragment target;

  /**
   * source must be a root view that contains every id below. Each lookup throws an exception
   * naming the quoted field if its view is missing or not of the requested class. A layout change
   * that drops or retypes one of these views therefore fails here, at once, rather than leaving a
   * null field.
   */
  public ChangebasedialogFragment_ViewBinding(ChangebasedialogFragment target, View source) {
    this.target = target;

    target.mBtn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'mBtn_no'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mSmartCardnumber = Utils.findRequiredViewAsType(source, R.id.smartcard, "field 'mSmartCardnumber'", TextView.class);
    target.mBtn_yes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mBtn_yes'", Button.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mParentViewChangeBase = Utils.findRequiredViewAsType(source, R.id.parent_changebase, "field 'mParentViewChangeBase'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mNewBasePackage = Utils.findRequiredViewAsType(source, R.id.new_basePckage, "field 'mNewBasePackage'", TextView.class);
    target.mRemaningDate = Utils.findRequiredViewAsType(source, R.id.remaning_date, "field 'mRemaningDate'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_expirydate, "field 'mExpiryDate'", TextView.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.Tv_refund_amount, "field 'mRefundAmount'", TextView.class);
    target.mCurrentBalance = Utils.findRequiredViewAsType(source, R.id.Tv_current_balance, "field 'mCurrentBalance'", TextView.class);
    target.mPackageAmount = Utils.findRequiredViewAsType(source, R.id.Tv_Package_rate, "field 'mPackageAmount'", TextView.class);
    target.mNewBalance = Utils.findRequiredViewAsType(source, R.id.Tv_payable_amount, "field 'mNewBalance'", TextView.class);
    target.mtxtDays = Utils.findRequiredViewAsType(source, R.id.txt_Days, "field 'mtxtDays'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.linear123, "field 'mLayout'", LinearLayout.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.mRefundView, "field 'mRefund'", LinearLayout.class);
    // The plan and month pickers are bound as the app's own SearchableSpinner, so the layout must
    // declare that class for these ids.
    target.mPlanSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_plan, "field 'mPlanSpinner'", SearchableSpinner.class);
    target.mPlanAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mPlanAmount'", EditText.class);
    target.mPlanMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'mPlanMonth'", SearchableSpinner.class);
    target.mMothView = Utils.findRequiredViewAsType(source, R.id.linearView, "field 'mMothView'", LinearLayout.class);
    target.mMrp = Utils.findRequiredViewAsType(source, R.id.customerrate, "field 'mMrp'", TextView.class);
    target.mTax = Utils.findRequiredViewAsType(source, R.id.customertax, "field 'mTax'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
    target.mActiveText = Utils.findRequiredViewAsType(source, R.id.activetext, "field 'mActiveText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still has a
    // reference to work on.
    ChangebasedialogFragment target = this.target;
    // A second call finds the field already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A view field added there must also be
    // nulled here, or the fragment keeps a reference to the old view tree.
    target.mBtn_no = null;
    target.mTitle = null;
    target.mSmartCardnumber = null;
    target.mBtn_yes = null;
    target.mContent = null;
    target.mParentViewChangeBase = null;
    target.mScrollView = null;
    target.mNewBasePackage = null;
    target.mRemaningDate = null;
    target.mExpiryDate = null;
    target.mRefundAmount = null;
    target.mCurrentBalance = null;
    target.mPackageAmount = null;
    target.mNewBalance = null;
    target.mtxtDays = null;
    target.mLayout = null;
    target.mRefund = null;
    target.mPlanSpinner = null;
    target.mPlanAmount = null;
    target.mPlanMonth = null;
    target.mMothView = null;
    target.mMrp = null;
    target.mTax = null;
    target.mDiscount = null;
    target.mActiveText = null;
  }
}
