/*
 * Connects a LcoParentRechargeAdapter row holder to its views. The constructor looks up five views
 * in the inflated row by id and stores each one in the matching holder field, and unbind() clears
 * those fields again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class LcoParentRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LcoParentRechargeAdapter.MyViewHolder target;

  @UiThread
  public LcoParentRechargeAdapter$MyViewHolder_ViewBinding(LcoParentRechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or the view has another type, it
    // throws an exception whose message names the field, so a layout change shows up as soon as a
    // row is created.
    target.mCustomerAmountLayout = Utils.findRequiredViewAsType(source, R.id.CustomerAmountLayout, "field 'mCustomerAmountLayout'", LinearLayout.class);
    target.msmartcard = Utils.findRequiredViewAsType(source, R.id.LcoRecharge_Smartcard, "field 'msmartcard'", TextView.class);
    target.mLcoRechargeName = Utils.findRequiredViewAsType(source, R.id.LcoRecharge_Name, "field 'mLcoRechargeName'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.Total_amount, "field 'mTotalAmount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.Recharge_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LcoParentRechargeAdapter.MyViewHolder target = this.target;
    // The target is detached before the fields are cleared, so unbinding works once and a second
    // call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerAmountLayout = null;
    target.msmartcard = null;
    target.mLcoRechargeName = null;
    target.mTotalAmount = null;
    target.mRecyclerView = null;
  }
}
