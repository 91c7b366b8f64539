/*
 * Binds SubscriberBillFragment's four view fields to the views with matching ids. The constructor
 * throws if any id is missing or has the wrong class. unbind nulls the fields and throws if called
 * a second time.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class SubscriberBillFragment_ViewBinding implements Unbinder {
  private SubscriberBillFragment target;

  @UiThread
  public SubscriberBillFragment_ViewBinding(SubscriberBillFragment target, View source) {
    this.target = target;

    // Tv_manageRecharge_smartcardbill must be a TextView and the two Btn ids must be Buttons, or
    // binding throws.
    target.mSmartcard = Utils.findRequiredViewAsType(source, R.id.Tv_manageRecharge_smartcardbill, "field 'mSmartcard'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.Btn_recharge_no1, "field 'mCancel'", Button.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.Btn_updaterecharge1, "field 'mRecharge'", Button.class);
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout_manageremoveBill, "field 'mTableLayout'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriberBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartcard = null;
    target.mCancel = null;
    target.mRecharge = null;
    target.mTableLayout = null;
  }
}
