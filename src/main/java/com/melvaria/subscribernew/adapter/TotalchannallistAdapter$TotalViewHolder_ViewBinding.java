/*
 * Connects the channel name and channel rate TextViews of a
 * TotalchannallistAdapter.TotalViewHolder to the views in one inflated channel row, and nulls them
 * in unbind. A second unbind call throws because target is cleared first.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class TotalchannallistAdapter$TotalViewHolder_ViewBinding implements Unbinder {
  private TotalchannallistAdapter.TotalViewHolder target;

  public TotalchannallistAdapter$TotalViewHolder_ViewBinding(TotalchannallistAdapter.TotalViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row lacks the id, with the quoted field name in the message.
    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.rv_ChannelList_channelname, "field 'mchannelname'", TextView.class);
    target.mchannelamount = Utils.findRequiredViewAsType(source, R.id.rv_ChannelList_channelrate, "field 'mchannelamount'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalchannallistAdapter.TotalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchannelname = null;
    target.mchannelamount = null;
  }
}
