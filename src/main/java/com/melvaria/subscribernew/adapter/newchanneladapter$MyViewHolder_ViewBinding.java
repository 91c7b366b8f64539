/*
 * Fills the four view fields of a newchanneladapter row holder from its inflated row, and clears
 * them again on unbind. The lookups run once, in the constructor. unbind can run only once: a
 * second call finds target already null and throws.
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

public class newchanneladapter$MyViewHolder_ViewBinding implements Unbinder {
  private newchanneladapter.MyViewHolder target;

  public newchanneladapter$MyViewHolder_ViewBinding(newchanneladapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another class. The
    // quoted text names the field in that error.
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mCircularView = Utils.findRequiredViewAsType(source, R.id.imgsub, "field 'mCircularView'", ImageView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardview'", CardView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashboard, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    newchanneladapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpackageid = null;
    target.mCircularView = null;
    target.mCardview = null;
    target.mLayout = null;
  }
}
