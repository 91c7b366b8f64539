/*
 * Binds the smart card details screen's views to fields on the activity and releases them again. A
 * constructor looks up each view id under a root view, checks its type and stores it in the
 * matching field on the activity. unbind() clears every one of those fields. It can run only once
 * per binding, because the stored activity reference doubles as the "still bound" flag.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SmartCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value means the bindings were already cleared,
   * which is what makes a second unbind() throw.
   */
  private SmartCardDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content hierarchy. This requires setContentView to have run first.
   */
  public SmartCardDetailsActivity_ViewBinding(SmartCardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id, or a view of another class, makes
   * findRequiredViewAsType throw an exception whose message carries the quoted field description,
   * and binding stops at that field. Fields assigned before the failing line stay set.
   */
  public SmartCardDetailsActivity_ViewBinding(SmartCardDetailsActivity target, View source) {
    this.target = target;

    target.mSmatCardNumber = Utils.findRequiredViewAsType(source, R.id.smartcardNumber, "field 'mSmatCardNumber'", TextView.class);
    target.mSubscriberName = Utils.findRequiredViewAsType(source, R.id.subscriberName, "field 'mSubscriberName'", TextView.class);
    target.mBoxID = Utils.findRequiredViewAsType(source, R.id.tv_boxId, "field 'mBoxID'", TextView.class);
    target.msmartcardoperator = Utils.findRequiredViewAsType(source, R.id.msmartcard_operator, "field 'msmartcardoperator'", TextView.class);
    target.mMobileNumber = Utils.findRequiredViewAsType(source, R.id.txt_mobilenumber, "field 'mMobileNumber'", TextView.class);
    target.mPackageStatus = Utils.findRequiredViewAsType(source, R.id.packagestatus, "field 'mPackageStatus'", TextView.class);
    target.mPinNumber = Utils.findRequiredViewAsType(source, R.id.pinnumber, "field 'mPinNumber'", TextView.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.txt_packagename, "field 'mPackageName'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.smartCard_details_expiry_date, "field 'mExpiryDate'", TextView.class);
    target.mAddonCount = Utils.findRequiredViewAsType(source, R.id.smartCard_details_addon, "field 'mAddonCount'", TextView.class);
    target.mAlacarteCount = Utils.findRequiredViewAsType(source, R.id.smartCard_details_alacarte, "field 'mAlacarteCount'", TextView.class);
    target.mChangeBase = Utils.findRequiredViewAsType(source, R.id.baseChange, "field 'mChangeBase'", LinearLayout.class);
    target.mAddonChange = Utils.findRequiredViewAsType(source, R.id.addonchannel, "field 'mAddonChange'", LinearLayout.class);
    target.mManagePackage = Utils.findRequiredViewAsType(source, R.id.managepackage, "field 'mManagePackage'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'mRefresh'", LinearLayout.class);
    target.mForceTune = Utils.findRequiredViewAsType(source, R.id.ll_forcetune, "field 'mForceTune'", LinearLayout.class);
    target.mPinChange = Utils.findRequiredViewAsType(source, R.id.ll_pinchange, "field 'mPinChange'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mSubBalance = Utils.findRequiredViewAsType(source, R.id.Tv_subbalance, "field 'mSubBalance'", TextView.class);
    target.layoutsmartcard = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'layoutsmartcard'", LinearLayout.class);
    target.layoutchangebase = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'layoutchangebase'", LinearLayout.class);
    target.layoutrefresh = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'layoutrefresh'", LinearLayout.class);
    target.mRemainingDays = Utils.findRequiredViewAsType(source, R.id.Tv_remaingdays, "field 'mRemainingDays'", TextView.class);
    target.mSmartCardActive = Utils.findRequiredViewAsType(source, R.id.smartCard_active_details, "field 'mSmartCardActive'", ImageView.class);
    target.mLiveTv = Utils.findRequiredViewAsType(source, R.id.livetv, "field 'mLiveTv'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared through it. The guard turns a repeated call into an IllegalStateException instead of
    // a silent no-op.
    SmartCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code that reads these
    // fields after unbind() will see null.
    target.mSmatCardNumber = null;
    target.mSubscriberName = null;
    target.mBoxID = null;
    target.msmartcardoperator = null;
    target.mMobileNumber = null;
    target.mPackageStatus = null;
    target.mPinNumber = null;
    target.mPackageName = null;
    target.mExpiryDate = null;
    target.mAddonCount = null;
    target.mAlacarteCount = null;
    target.mChangeBase = null;
    target.mAddonChange = null;
    target.mManagePackage = null;
    target.mRefresh = null;
    target.mForceTune = null;
    target.mPinChange = null;
    target.mRelativeLayout = null;
    target.mSubBalance = null;
    target.layoutsmartcard = null;
    target.layoutchangebase = null;
    target.layoutrefresh = null;
    target.mRemainingDays = null;
    target.mSmartCardActive = null;
    target.mLiveTv = null;
  }
}
