/*
 * Connects RemoveManagePackage to its layout. The constructor looks up each view by id in the
 * inflated layout and stores it in the matching field. unbind releases all of them and may run
 * only once.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class RemoveManagePackage_ViewBinding implements Unbinder {
  private RemoveManagePackage target;

  @UiThread
  public RemoveManagePackage_ViewBinding(RemoveManagePackage target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_History1, "field 'mProgressBar'", ProgressBar.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_Cancel1, "field 'mCancel'", Button.class);
    target.mUpdate = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_update1, "field 'mUpdate'", Button.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.Tv_count1, "field 'mCount'", Button.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.Tv_EmptyList, "field 'mEmpty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cancel_recyclerview1, "field 'mRecyclerView'", RecyclerView.class);
    target.mnameTv = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_subscribername1, "field 'mnameTv'", TextView.class);
    target.msmartcardTv = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_smartcard1, "field 'msmartcardTv'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.Et_cancel_search1, "field 'mSearch'", EditText.class);
    target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.CB_all_cancel1, "field 'mCheckBoxAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveManagePackage target = this.target;
    // target is cleared before the fields are, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is gone.
    target.mProgressBar = null;
    target.mCancel = null;
    target.mUpdate = null;
    target.mCount = null;
    target.mEmpty = null;
    target.mRecyclerView = null;
    target.mnameTv = null;
    target.msmartcardTv = null;
    target.mSearch = null;
    target.mCheckBoxAll = null;
  }
}
