/*
 * Wires a NewallViewHolder to its row view: the constructor looks up the channel name, rate and
 * service id text views and the add-channel checkbox by id and type, and unbind sets all four
 * fields back to null. Unbinding is allowed once per binding, because a second call finds target
 * already null and throws IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class NewAllocartelistAdapter$NewallViewHolder_ViewBinding implements Unbinder {
  private NewAllocartelistAdapter.NewallViewHolder target;

  public NewAllocartelistAdapter$NewallViewHolder_ViewBinding(NewAllocartelistAdapter.NewallViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, so a missing id or a view of another type fails with
    // a message that says which holder field could not be filled.
    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.Tv_alacarte_channelname, "field 'mchannelname'", TextView.class);
    target.mchannelrate = Utils.findRequiredViewAsType(source, R.id.Tv_alacarte_channelrate, "field 'mchannelrate'", TextView.class);
    target.mserviceid = Utils.findRequiredViewAsType(source, R.id.Tv_alacarte_serviceid, "field 'mserviceid'", TextView.class);
    target.mAddchannel = Utils.findRequiredViewAsType(source, R.id.alacarte_checkbox, "field 'mAddchannel'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewAllocartelistAdapter.NewallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind stop at the null check above.
    this.target = null;

    target.mchannelname = null;
    target.mchannelrate = null;
    target.mserviceid = null;
    target.mAddchannel = null;
  }
}
