/*
 * Binds the package name, date and amount TextViews and the root LinearLayout of a
 * SubscriberReportAdapter.MyViewHolder to the views in one inflated report row, and clears them in
 * unbind. It is created from the holder's ButterKnife.bind call and assigns each found view
 * straight into the holder's fields.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SubscriberReportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubscriberReportAdapter.MyViewHolder target;

  public SubscriberReportAdapter$MyViewHolder_ViewBinding(SubscriberReportAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mPackagename = Utils.findRequiredViewAsType(source, R.id.subreport_packagename, "field 'mPackagename'", TextView.class);
    target.mExpirydate = Utils.findRequiredViewAsType(source, R.id.subreport_expirydate, "field 'mExpirydate'", TextView.class);
    target.mCustomerAmount = Utils.findRequiredViewAsType(source, R.id.subreport_customeramount, "field 'mCustomerAmount'", TextView.class);
    // mainLayout must be a LinearLayout in the row layout, because the requested type is checked
    // on lookup.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriberReportAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackagename = null;
    target.mExpirydate = null;
    target.mCustomerAmount = null;
    target.mMainLayout = null;
  }
}
