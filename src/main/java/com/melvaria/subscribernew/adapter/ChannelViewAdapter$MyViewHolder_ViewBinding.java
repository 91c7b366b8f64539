/*
 * Binds the title text, the nested RecyclerView and the "see all" text of a ChannelViewAdapter row
 * holder to views found by id under a source view, and clears them on unbind. Unbind works only
 * once: it drops the stored target, and any later call throws.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ChannelViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChannelViewAdapter.MyViewHolder target;

  public ChannelViewAdapter$MyViewHolder_ViewBinding(ChannelViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the error.
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.nestedrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.mSeeAll = Utils.findRequiredViewAsType(source, R.id.seeall, "field 'mSeeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackageid = null;
    target.mrecyclerview = null;
    target.mSeeAll = null;
  }
}
