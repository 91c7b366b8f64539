/*
 * Connects a channel category row's three views to a MyViewHolder and later detaches them. The
 * constructor looks up each view by id in the inflated row and stores it in the holder's fields.
 * unbind sets those fields back to null, and it works only once per instance.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ChannelViewAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private ChannelViewAdapter1.MyViewHolder target;

  @UiThread
  public ChannelViewAdapter1$MyViewHolder_ViewBinding(ChannelViewAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // class. The quoted field name is the one reported in that error.
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.nestedrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.mSeeAll = Utils.findRequiredViewAsType(source, R.id.seeall, "field 'mSeeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelViewAdapter1.MyViewHolder target = this.target;
    // The holder reference is dropped before its fields are cleared, so a second unbind reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackageid = null;
    target.mrecyclerview = null;
    target.mSeeAll = null;
  }
}
