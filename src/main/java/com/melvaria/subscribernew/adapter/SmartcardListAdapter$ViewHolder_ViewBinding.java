/*
 * Wires a smart card row's six text views to a ViewHolder by id and type, and unbind nulls them
 * again. A binding can be unbound only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SmartcardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartcardListAdapter.ViewHolder target;

  public SmartcardListAdapter$ViewHolder_ViewBinding(SmartcardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSmartCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_mSmartcard, "field 'mSmartCardNumber'", TextView.class);
    target.mBoxId = Utils.findRequiredViewAsType(source, R.id.txt_Boxid, "field 'mBoxId'", TextView.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.txt_PackageName, "field 'mPackageName'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'mExpiryDate'", TextView.class);
    target.mExpiryYear = Utils.findRequiredViewAsType(source, R.id.expiry_year, "field 'mExpiryYear'", TextView.class);
    // mActive is a TextView; the adapter shows the card's status icon as its background, not as
    // text.
    target.mActive = Utils.findRequiredViewAsType(source, R.id.iconstatus, "field 'mActive'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartcardListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the null check above.
    this.target = null;

    target.mSmartCardNumber = null;
    target.mBoxId = null;
    target.mPackageName = null;
    target.mExpiryDate = null;
    target.mExpiryYear = null;
    target.mActive = null;
  }
}
