/*
 * Connects a LcoRechargeChildAdapter package-row holder to its views. The constructor finds ten
 * views in the row by id and assigns them to the holder's fields, and unbind() sets them back to
 * null. ButterKnife.bind in the holder's constructor picks this class by the holder's class name.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class LcoRechargeChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LcoRechargeChildAdapter.MyViewHolder target;

  @UiThread
  public LcoRechargeChildAdapter$MyViewHolder_ViewBinding(LcoRechargeChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws an exception whose
    // message names the field. The row layout must therefore keep all ten ids with these view
    // types.
    target.mCustomerDetailslayout = Utils.findRequiredViewAsType(source, R.id.CustomerDetailslayout, "field 'mCustomerDetailslayout'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.subscriber_report_ll, "field 'mLayout'", LinearLayout.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'mDateLayout'", LinearLayout.class);
    target.mPackagename = Utils.findRequiredViewAsType(source, R.id.Rechargechild_customername, "field 'mPackagename'", TextView.class);
    target.mPackagType = Utils.findRequiredViewAsType(source, R.id.Rechargechild_packagetype, "field 'mPackagType'", TextView.class);
    target.mCustomerAmount = Utils.findRequiredViewAsType(source, R.id.Rechargechild_customeramount, "field 'mCustomerAmount'", TextView.class);
    target.mtransdate = Utils.findRequiredViewAsType(source, R.id.trans_date, "field 'mtransdate'", TextView.class);
    target.mtransyear = Utils.findRequiredViewAsType(source, R.id.trans_year, "field 'mtransyear'", TextView.class);
    target.mexpirydate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'mexpirydate'", TextView.class);
    target.mexpiryyear = Utils.findRequiredViewAsType(source, R.id.expiry_year, "field 'mexpiryyear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LcoRechargeChildAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws rather than quietly
    // succeeding; afterwards the holder no longer references any row view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerDetailslayout = null;
    target.mLayout = null;
    target.mDateLayout = null;
    target.mPackagename = null;
    target.mPackagType = null;
    target.mCustomerAmount = null;
    target.mtransdate = null;
    target.mtransyear = null;
    target.mexpirydate = null;
    target.mexpiryyear = null;
  }
}
