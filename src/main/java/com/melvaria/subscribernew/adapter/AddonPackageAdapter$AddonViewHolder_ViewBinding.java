/*
 * Connects the name and rate text views, the info image and the add button of one
 * AddonPackageAdapter row to the holder's fields. Each view is found by id and cast to its
 * declared type. unbind clears those fields and drops the target; a second call throws
 * IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AddonPackageAdapter$AddonViewHolder_ViewBinding implements Unbinder {
  private AddonPackageAdapter.AddonViewHolder target;

  public AddonPackageAdapter$AddonViewHolder_ViewBinding(AddonPackageAdapter.AddonViewHolder target,
      View source) {
    this.target = target;

    target.mChannelName = Utils.findRequiredViewAsType(source, R.id.txt_addon_channelname, "field 'mChannelName'", TextView.class);
    target.mChannelRate = Utils.findRequiredViewAsType(source, R.id.txt_addon_channelrate, "field 'mChannelRate'", TextView.class);
    // Btn_addon_info is also an id in AddonAdapter's row. That is harmless because the lookup only
    // searches inside this row's source view.
    target.minfoImage = Utils.findRequiredViewAsType(source, R.id.Btn_addon_info, "field 'minfoImage'", ImageView.class);
    target.mAddItem = Utils.findRequiredViewAsType(source, R.id.add_item, "field 'mAddItem'", Button.class);
  }

  @Override
  public void unbind() {
    AddonPackageAdapter.AddonViewHolder target = this.target;
    // Guard making unbind one-shot; nulling the target before the fields stops any further use of
    // this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelName = null;
    target.mChannelRate = null;
    target.minfoImage = null;
    target.mAddItem = null;
  }
}
