/*
 * Connects an existing a-la-carte channel row to an ExistsallViewHolder: three text views, a
 * CheckBox and an ImageButton. The constructor looks up each view by id in the row and assigns it
 * to the holder. unbind clears the same five fields and throws if called twice.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ExistsAllacarteAdapter$ExistsallViewHolder_ViewBinding implements Unbinder {
  private ExistsAllacarteAdapter.ExistsallViewHolder target;

  @UiThread
  public ExistsAllacarteAdapter$ExistsallViewHolder_ViewBinding(
      ExistsAllacarteAdapter.ExistsallViewHolder target, View source) {
    this.target = target;

    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.Tv_Existsalacarte_Channelname, "field 'mchannelname'", TextView.class);
    target.mchannelrate = Utils.findRequiredViewAsType(source, R.id.Tv_Existsalacarte_Channelrate, "field 'mchannelrate'", TextView.class);
    target.mexpirydate = Utils.findRequiredViewAsType(source, R.id.Tv_Existsalacarte_Expirydate, "field 'mexpirydate'", TextView.class);
    // The class argument is checked against the actual view, so the row layout must use a CheckBox
    // for this id. The next lookup likewise needs an ImageButton.
    target.mdelchannelCB = Utils.findRequiredViewAsType(source, R.id.Existsalacarte_checkbox, "field 'mdelchannelCB'", CheckBox.class);
    target.mextendchannel = Utils.findRequiredViewAsType(source, R.id.Btn_Existsalacarte_extend, "field 'mextendchannel'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExistsAllacarteAdapter.ExistsallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mchannelname = null;
    target.mchannelrate = null;
    target.mexpirydate = null;
    target.mdelchannelCB = null;
    target.mextendchannel = null;
  }
}
