/*
 * Fills the three view fields of a SubscriberRechargeAdapter.MyViewHolder from its inflated row,
 * and later releases them. The holder's ButterKnife.bind call creates this binder. Its constructor
 * looks up each id under source, and unbind nulls the fields again.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SubscriberRechargeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubscriberRechargeAdapter.MyViewHolder target;

  public SubscriberRechargeAdapter$MyViewHolder_ViewBinding(SubscriberRechargeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.msmartcard = Utils.findRequiredViewAsType(source, R.id.reportsmartcard, "field 'msmartcard'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.Total_amount, "field 'mTotalAmount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RechargeSub_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriberRechargeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msmartcard = null;
    target.mTotalAmount = null;
    target.mRecyclerView = null;
  }
}
