/*
 * Binds the channel list's RecyclerView and search EditText into a ChannelListActivity by id, and
 * later nulls both fields. unbind throws if it is called twice.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelListActivity_ViewBinding(ChannelListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the error message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.Rv_channellist, "field 'mRecyclerView'", RecyclerView.class);
    target.msearch = Utils.findRequiredViewAsType(source, R.id.image_edit, "field 'msearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ChannelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.msearch = null;
  }
}
