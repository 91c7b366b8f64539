/*
 * Connects ProfileFragment to its layout by finding nine views by id in the given root, seven text
 * views and two linear layouts, and storing each in the fragment field of the same name. unbind
 * nulls every one of those fields and forgets the fragment. Lookups throw if an id is missing or
 * the view has a different type, so the profile layout must supply all nine views.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.mLogout = Utils.findRequiredViewAsType(source, R.id.Log_out, "field 'mLogout'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.subscriber_name, "field 'mSubName'", TextView.class);
    target.mSubId = Utils.findRequiredViewAsType(source, R.id.sub_ID, "field 'mSubId'", TextView.class);
    target.mSmartCardcount = Utils.findRequiredViewAsType(source, R.id.smartcard, "field 'mSmartCardcount'", TextView.class);
    target.mMobileNumber = Utils.findRequiredViewAsType(source, R.id.mobilenumber, "field 'mMobileNumber'", TextView.class);
    target.mOperatorName = Utils.findRequiredViewAsType(source, R.id.operator_name, "field 'mOperatorName'", TextView.class);
    target.mOperatorNumber = Utils.findRequiredViewAsType(source, R.id.operatornumber, "field 'mOperatorNumber'", TextView.class);
    target.mAbout = Utils.findRequiredViewAsType(source, R.id.about, "field 'mAbout'", LinearLayout.class);
    target.mChangePassword = Utils.findRequiredViewAsType(source, R.id.key, "field 'mChangePassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a repeated unbind: the first call clears the target, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogout = null;
    target.mSubName = null;
    target.mSubId = null;
    target.mSmartCardcount = null;
    target.mMobileNumber = null;
    target.mOperatorName = null;
    target.mOperatorNumber = null;
    target.mAbout = null;
    target.mChangePassword = null;
  }
}
