/*
 * Connects a complaint row's four text views to a ComplaintsViewHolder and later detaches them.
 * The constructor finds each view by its id in the row and assigns it to the matching holder
 * field. unbind clears the fields and can run only once, because it first drops its reference to
 * the holder.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ComplaintsAdapter$ComplaintsViewHolder_ViewBinding implements Unbinder {
  private ComplaintsAdapter.ComplaintsViewHolder target;

  @UiThread
  public ComplaintsAdapter$ComplaintsViewHolder_ViewBinding(
      ComplaintsAdapter.ComplaintsViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw. The quoted field
    // name appears in the message.
    target.mSmartCard = Utils.findRequiredViewAsType(source, R.id.rv_smartCard, "field 'mSmartCard'", TextView.class);
    target.mComplaintsName = Utils.findRequiredViewAsType(source, R.id.rv_complaint_name, "field 'mComplaintsName'", TextView.class);
    target.mComplaintsDescription = Utils.findRequiredViewAsType(source, R.id.rv_complaint_description, "field 'mComplaintsDescription'", TextView.class);
    target.mComplaintStatus = Utils.findRequiredViewAsType(source, R.id.rv_complaint_status, "field 'mComplaintStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsAdapter.ComplaintsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartCard = null;
    target.mComplaintsName = null;
    target.mComplaintsDescription = null;
    target.mComplaintStatus = null;
  }
}
