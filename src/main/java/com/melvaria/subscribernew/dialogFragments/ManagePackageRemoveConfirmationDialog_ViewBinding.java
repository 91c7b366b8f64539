/*
 * Connects the ten @BindView fields of ManagePackageRemoveConfirmationDialog to their layout ids
 * and releases them on unbind. ButterKnife.bind in the dialog's onCreateView creates this object,
 * so every field is filled before that method sets the smartcard and name texts.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ManagePackageRemoveConfirmationDialog_ViewBinding implements Unbinder {
  private ManagePackageRemoveConfirmationDialog target;

  public ManagePackageRemoveConfirmationDialog_ViewBinding(
      ManagePackageRemoveConfirmationDialog target, View source) {
    this.target = target;

    // Each lookup casts to the given class and throws, naming the quoted field, when the id is
    // missing from the inflated layout or the view has another type.
    target.mSmartcard = Utils.findRequiredViewAsType(source, R.id.Tv_manageRecharge_smartcard1, "field 'mSmartcard'", TextView.class);
    target.mSubscriberName = Utils.findRequiredViewAsType(source, R.id.Tv_manageRecharge_subacribername1, "field 'mSubscriberName'", TextView.class);
    target.mOldexpiryDate = Utils.findRequiredViewAsType(source, R.id.Tv_oldexpirydate1, "field 'mOldexpiryDate'", TextView.class);
    target.mNewexpiryDate = Utils.findRequiredViewAsType(source, R.id.Tv_newexpirydate1, "field 'mNewexpiryDate'", TextView.class);
    target.mCurrentbalance = Utils.findRequiredViewAsType(source, R.id.Tv_currentbalances, "field 'mCurrentbalance'", TextView.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.Tv_refundamounts, "field 'mRefundAmount'", TextView.class);
    target.mNewBalance = Utils.findRequiredViewAsType(source, R.id.Tv_newbalance, "field 'mNewBalance'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.Btn_recharge_no1, "field 'mCancel'", Button.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.Btn_updaterecharge1, "field 'mRecharge'", Button.class);
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout_manageremove, "field 'mTableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    ManagePackageRemoveConfirmationDialog target = this.target;
    // The target is cleared first, so a second unbind throws; nulling the fields drops the
    // dialog's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartcard = null;
    target.mSubscriberName = null;
    target.mOldexpiryDate = null;
    target.mNewexpiryDate = null;
    target.mCurrentbalance = null;
    target.mRefundAmount = null;
    target.mNewBalance = null;
    target.mCancel = null;
    target.mRecharge = null;
    target.mTableLayout = null;
  }
}
