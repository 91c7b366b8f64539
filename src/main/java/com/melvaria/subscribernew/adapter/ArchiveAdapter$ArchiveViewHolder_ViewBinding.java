/*
 * Fills the four view fields of an ArchiveAdapter.ArchiveViewHolder from a row view and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. A missing or mistyped view fails at once. The unbind method nulls the fields and works
 * once per binding.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ArchiveAdapter$ArchiveViewHolder_ViewBinding implements Unbinder {
  private ArchiveAdapter.ArchiveViewHolder target;

  public ArchiveAdapter$ArchiveViewHolder_ViewBinding(ArchiveAdapter.ArchiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type; the quoted field name is used in
    // that error message.
    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.Tv_Archivealacarte_channelname, "field 'mchannelname'", TextView.class);
    target.mchannelrate = Utils.findRequiredViewAsType(source, R.id.Tv_Archivealacarte_channelrate, "field 'mchannelrate'", TextView.class);
    target.mserviceid = Utils.findRequiredViewAsType(source, R.id.Tv_Archivealacarte_serviceid, "field 'mserviceid'", TextView.class);
    target.mAddchannel = Utils.findRequiredViewAsType(source, R.id.Archivealacarte_checkbox, "field 'mAddchannel'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ArchiveAdapter.ArchiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing is what makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.mchannelname = null;
    target.mchannelrate = null;
    target.mserviceid = null;
    target.mAddchannel = null;
  }
}
