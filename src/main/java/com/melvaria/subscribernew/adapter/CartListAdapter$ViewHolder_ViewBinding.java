/*
 * Fills the four view fields of a CartListAdapter.ViewHolder (name, delete icon, rate, tax) from a
 * row view and nulls them again on unbind. Each lookup throws if the id is missing or has another
 * type. Because target is cleared first, a second unbind call throws IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class CartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartListAdapter.ViewHolder target;

  public CartListAdapter$ViewHolder_ViewBinding(CartListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mChannelName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'mDelete'", ImageView.class);
    target.mChannelRate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'mChannelRate'", TextView.class);
    target.mTax = Utils.findRequiredViewAsType(source, R.id.mTax, "field 'mTax'", TextView.class);
  }

  @Override
  public void unbind() {
    CartListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what blocks repeated unbinding.
    this.target = null;

    target.mChannelName = null;
    target.mDelete = null;
    target.mChannelRate = null;
    target.mTax = null;
  }
}
