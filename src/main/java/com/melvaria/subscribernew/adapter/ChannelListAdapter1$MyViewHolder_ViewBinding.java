/*
 * Binds the four view fields of a ChannelListAdapter1 row holder to the views with matching ids
 * under a source view, and clears them again on unbind. The constructor fills the fields at once
 * and keeps the holder as its target. Unbind nulls that target first, so a second unbind throws
 * instead of clearing the fields twice.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ChannelListAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter1.MyViewHolder target;

  public ChannelListAdapter1$MyViewHolder_ViewBinding(ChannelListAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name appears in that error.
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mCircularView = Utils.findRequiredViewAsType(source, R.id.imgsub, "field 'mCircularView'", ImageView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashboard, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter1.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackageid = null;
    target.mCircularView = null;
    target.mCardview = null;
    target.mLayout = null;
  }
}
