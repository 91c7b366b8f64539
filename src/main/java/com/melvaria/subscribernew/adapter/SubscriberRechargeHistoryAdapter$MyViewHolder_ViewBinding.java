/*
 * Wires the six TextViews of a SubscriberRechargeHistoryAdapter.MyViewHolder to the views in one
 * inflated history row, and later releases them. The holder's ButterKnife.bind call creates this
 * binder. It resolves each id under source and assigns the typed view directly to the holder's
 * package-visible field.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SubscriberRechargeHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubscriberRechargeHistoryAdapter.MyViewHolder target;

  public SubscriberRechargeHistoryAdapter$MyViewHolder_ViewBinding(SubscriberRechargeHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mProduct = Utils.findRequiredViewAsType(source, R.id.mProduct, "field 'mProduct'", TextView.class);
    // Field and id names differ here and for mNumberOfDays (mlogdate, noofdays). A lookup failure
    // reports the quoted field name, not the id.
    target.mLogDate = Utils.findRequiredViewAsType(source, R.id.mlogdate, "field 'mLogDate'", TextView.class);
    target.mNewExpiry = Utils.findRequiredViewAsType(source, R.id.mNewExpiry, "field 'mNewExpiry'", TextView.class);
    target.mOldExpiry = Utils.findRequiredViewAsType(source, R.id.mOldExpiry, "field 'mOldExpiry'", TextView.class);
    target.mNumberOfDays = Utils.findRequiredViewAsType(source, R.id.noofdays, "field 'mNumberOfDays'", TextView.class);
    target.maction = Utils.findRequiredViewAsType(source, R.id.action, "field 'maction'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriberRechargeHistoryAdapter.MyViewHolder target = this.target;
    // target is read into a local and the field is nulled first, so a second unbind throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProduct = null;
    target.mLogDate = null;
    target.mNewExpiry = null;
    target.mOldExpiry = null;
    target.mNumberOfDays = null;
    target.maction = null;
  }
}
