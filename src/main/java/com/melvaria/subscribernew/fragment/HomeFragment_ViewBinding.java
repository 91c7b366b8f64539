/*
 * Wires HomeFragment's ten view fields to the views in its inflated layout. The constructor looks
 * up each id in source and assigns the result to the matching field of the target fragment.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong type, so the
 * layout must contain all ten ids with these widget classes. unbind releases the target and clears
 * the same ten fields, so the fragment no longer holds the views after the layout is gone.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mLcoName = Utils.findRequiredViewAsType(source, R.id.mLcoName, "field 'mLcoName'", TextView.class);
    target.mSubscriberName = Utils.findRequiredViewAsType(source, R.id.mSubscriberName, "field 'mSubscriberName'", TextView.class);
    target.mSubArea = Utils.findRequiredViewAsType(source, R.id.mSubAddress, "field 'mSubArea'", TextView.class);
    target.mSubConactNo = Utils.findRequiredViewAsType(source, R.id.mSubConactNo, "field 'mSubConactNo'", TextView.class);
    target.mCurrentAmount = Utils.findRequiredViewAsType(source, R.id.mCurrentBalance, "field 'mCurrentAmount'", TextView.class);
    target.mempty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mempty'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_subscriber_list_dialog, "field 'mRecyclerView'", RecyclerView.class);
    target.mSubId = Utils.findRequiredViewAsType(source, R.id.mSubuserid, "field 'mSubId'", TextView.class);
    target.mSmartCardtitle = Utils.findRequiredViewAsType(source, R.id.smartcardtitle, "field 'mSmartCardtitle'", TextView.class);
    target.mOperatornumber = Utils.findRequiredViewAsType(source, R.id.operator_contact, "field 'mOperatornumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLcoName = null;
    target.mSubscriberName = null;
    target.mSubArea = null;
    target.mSubConactNo = null;
    target.mCurrentAmount = null;
    target.mempty = null;
    target.mRecyclerView = null;
    target.mSubId = null;
    target.mSmartCardtitle = null;
    target.mOperatornumber = null;
  }
}
