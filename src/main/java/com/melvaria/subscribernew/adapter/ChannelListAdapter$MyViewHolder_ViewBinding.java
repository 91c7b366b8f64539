/*
 * Fills the four view fields of a ChannelListAdapter.MyViewHolder from a channel card view and
 * clears them again. The constructor finds each id in the source view and casts it. A missing id
 * or wrong type throws right away. unbind nulls the fields and can run once, since target is
 * cleared before the fields.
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

public class ChannelListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.MyViewHolder target;

  public ChannelListAdapter$MyViewHolder_ViewBinding(ChannelListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception thrown when the lookup fails.
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mCircularView = Utils.findRequiredViewAsType(source, R.id.imgsub, "field 'mCircularView'", ImageView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashboard, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.mpackageid = null;
    target.mCircularView = null;
    target.mCardview = null;
    target.mLayout = null;
  }
}
