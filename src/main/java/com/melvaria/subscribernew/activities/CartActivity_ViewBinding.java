/*
 * Binds the cart screen's views to fields of a CartActivity and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each view by id and casts it to the field's type. unbind nulls the same fields and may
 * run only once per binding.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mToolBar'", Toolbar.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recycler_cart, "field 'mRecylerview'", RecyclerView.class);
    target.mPackageamount = Utils.findRequiredViewAsType(source, R.id.txt_packageamount, "field 'mPackageamount'", TextView.class);
    target.mNewBalance = Utils.findRequiredViewAsType(source, R.id.mNewBalance, "field 'mNewBalance'", TextView.class);
    target.mCurrentBalance1 = Utils.findRequiredViewAsType(source, R.id.mCurrentBalance1, "field 'mCurrentBalance1'", TextView.class);
    target.mNewExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_new_expiry_date, "field 'mNewExpiryDate'", TextView.class);
    target.mViewabledays = Utils.findRequiredViewAsType(source, R.id.txt_new_view_days, "field 'mViewabledays'", TextView.class);
    target.mPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btn_placeorder, "field 'mPlaceOrder'", Button.class);
    target.mSmartacard = Utils.findRequiredViewAsType(source, R.id.Tv_cartsmartcard, "field 'mSmartacard'", TextView.class);
    target.mBoxid = Utils.findRequiredViewAsType(source, R.id.Tv_cartboxid, "field 'mBoxid'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancel'", Button.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binder no longer holds the
    // activity.
    this.target = null;

    target.mToolBar = null;
    target.mRecylerview = null;
    target.mPackageamount = null;
    target.mNewBalance = null;
    target.mCurrentBalance1 = null;
    target.mNewExpiryDate = null;
    target.mViewabledays = null;
    target.mPlaceOrder = null;
    target.mSmartacard = null;
    target.mBoxid = null;
    target.mCancel = null;
  }
}
