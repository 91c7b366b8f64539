/*
 * Binds the fourteen view fields of ResumeAlertDialog to their views in an inflated layout. They
 * cover the table, the header, confirmation and subscriber texts, the two buttons, the progress
 * bar, the amount row, the date and price texts and the discount. unbind clears the same fields
 * and refuses to run twice.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ResumeAlertDialog_ViewBinding implements Unbinder {
  private ResumeAlertDialog target;

  @UiThread
  public ResumeAlertDialog_ViewBinding(ResumeAlertDialog target, View source) {
    this.target = target;

    target.mTablelayout = Utils.findRequiredViewAsType(source, R.id.table_layout_resume, "field 'mTablelayout'", TableLayout.class);
    target.mSmartcardTv = Utils.findRequiredViewAsType(source, R.id.tv_smartcardresume, "field 'mSmartcardTv'", TextView.class);
    target.mHeaderTv = Utils.findRequiredViewAsType(source, R.id.Header_resume, "field 'mHeaderTv'", TextView.class);
    target.mConfiramtionTv = Utils.findRequiredViewAsType(source, R.id.confirmationTV, "field 'mConfiramtionTv'", TextView.class);
    target.mSubscriberNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subscribernameresume, "field 'mSubscriberNameTv'", TextView.class);
    target.mResumeNo = Utils.findRequiredViewAsType(source, R.id.resumeno, "field 'mResumeNo'", Button.class);
    target.mResumeYes = Utils.findRequiredViewAsType(source, R.id.resumeyes, "field 'mResumeYes'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_resume, "field 'mProgressBar'", ProgressBar.class);
    target.mAmountLayout = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'mAmountLayout'", LinearLayout.class);
    target.mCustomerAmount = Utils.findRequiredViewAsType(source, R.id.Tv_customeramount, "field 'mCustomerAmount'", TextView.class);
    target.mOldDate = Utils.findRequiredViewAsType(source, R.id.olddate, "field 'mOldDate'", TextView.class);
    target.mNewDate = Utils.findRequiredViewAsType(source, R.id.newdate, "field 'mNewDate'", TextView.class);
    target.mMrp = Utils.findRequiredViewAsType(source, R.id.mrp, "field 'mMrp'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'mDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeAlertDialog target = this.target;
    // After the first unbind, target is null, so any later call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added there needs a matching
    // line in this list.
    target.mTablelayout = null;
    target.mSmartcardTv = null;
    target.mHeaderTv = null;
    target.mConfiramtionTv = null;
    target.mSubscriberNameTv = null;
    target.mResumeNo = null;
    target.mResumeYes = null;
    target.mProgressBar = null;
    target.mAmountLayout = null;
    target.mCustomerAmount = null;
    target.mOldDate = null;
    target.mNewDate = null;
    target.mMrp = null;
    target.mDiscount = null;
  }
}
