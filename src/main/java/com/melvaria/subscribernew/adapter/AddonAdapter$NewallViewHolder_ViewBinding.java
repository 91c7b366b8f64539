/*
 * Wires the five views of one AddonAdapter row into the holder's fields, and later clears them.
 * The constructor looks up each view by id inside the row's root view and casts it to the field's
 * widget type. unbind nulls the same fields and forgets the target, so each binding can be unbound
 * only once.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AddonAdapter$NewallViewHolder_ViewBinding implements Unbinder {
  private AddonAdapter.NewallViewHolder target;

  public AddonAdapter$NewallViewHolder_ViewBinding(AddonAdapter.NewallViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or holds another widget
    // type. The quoted field name is only used in that error message.
    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.Tv_addon_channelname, "field 'mchannelname'", TextView.class);
    target.mchannelrate = Utils.findRequiredViewAsType(source, R.id.Tv_addon_channelrate, "field 'mchannelrate'", TextView.class);
    target.mserviceid = Utils.findRequiredViewAsType(source, R.id.Tv_addon_serviceid, "field 'mserviceid'", TextView.class);
    target.mAddchannel = Utils.findRequiredViewAsType(source, R.id.Checkbox_addon, "field 'mAddchannel'", CheckBox.class);
    target.mChannelInfoBtn = Utils.findRequiredViewAsType(source, R.id.Btn_addon_info, "field 'mChannelInfoBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AddonAdapter.NewallViewHolder target = this.target;
    // The target is read into a local and the field is cleared first, so a second unbind call
    // fails here rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchannelname = null;
    target.mchannelrate = null;
    target.mserviceid = null;
    target.mAddchannel = null;
    target.mChannelInfoBtn = null;
  }
}
