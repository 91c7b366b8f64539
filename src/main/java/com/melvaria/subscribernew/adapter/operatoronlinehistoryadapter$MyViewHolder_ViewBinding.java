/*
 * Looks up the five row views of a MyViewHolder by id in the inflated row and stores them in the
 * holder's fields. unbind clears them again and can run only once.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class operatoronlinehistoryadapter$MyViewHolder_ViewBinding implements Unbinder {
  private operatoronlinehistoryadapter.MyViewHolder target;

  public operatoronlinehistoryadapter$MyViewHolder_ViewBinding(operatoronlinehistoryadapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class. The quoted field name goes into that error message.
    target.mPayDate = Utils.findRequiredViewAsType(source, R.id.Tv_paydate, "field 'mPayDate'", TextView.class);
    target.mPayamount = Utils.findRequiredViewAsType(source, R.id.Tv_payamount, "field 'mPayamount'", TextView.class);
    target.mremarks = Utils.findRequiredViewAsType(source, R.id.Tv_remarks, "field 'mremarks'", TextView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.mCasResponse, "field 'mrefresh'", ImageView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    operatoronlinehistoryadapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayDate = null;
    target.mPayamount = null;
    target.mremarks = null;
    target.mrefresh = null;
    target.simpleProgressBar = null;
  }
}
