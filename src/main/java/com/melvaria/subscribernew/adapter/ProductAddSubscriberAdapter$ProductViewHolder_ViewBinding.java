/*
 * Wires a ProductViewHolder to its row: the constructor finds the name text and checkbox by id and
 * type, and unbind nulls both fields. A binding can be unbound only once; a second call finds
 * target null and throws IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ProductAddSubscriberAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductAddSubscriberAdapter.ProductViewHolder target;

  public ProductAddSubscriberAdapter$ProductViewHolder_ViewBinding(ProductAddSubscriberAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'mName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.rv_checkBox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProductAddSubscriberAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the null check above.
    this.target = null;

    target.mName = null;
    target.mCheckBox = null;
  }
}
