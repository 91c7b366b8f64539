/*
 * Looks up the name and rate text views and the action button of one AlacartePackageAdapter row by
 * id, and stores them in the holder. unbind nulls them and drops the target; calling it again
 * throws IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AlacartePackageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AlacartePackageAdapter.MyViewHolder target;

  public AlacartePackageAdapter$MyViewHolder_ViewBinding(AlacartePackageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.txt_alacarte_channelname, "field 'mChannelName'", TextView.class);
    target.mChannelRate = Utils.findRequiredViewAsType(source, R.id.txt_alacarte_channelrate, "field 'mChannelRate'", TextView.class);
    // Lookups search only within source, the row's root view, so these ids need to be unique only
    // within the row layout.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btnalacarte_item, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    AlacartePackageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelName = null;
    target.mChannelRate = null;
    target.mButton = null;
  }
}
