/*
 * Binds the seven views of a ManageActivePackageAdapter.ViewHolder to their layout ids and
 * releases them again. The constructor looks up each id in the source view and stores the view on
 * the holder, and unbind nulls the same fields and works only once.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

/**
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name, and
 * the field names assigned here must match the holder's fields.
 */
public class ManageActivePackageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageActivePackageAdapter.ViewHolder target;

  @UiThread
  public ManageActivePackageAdapter$ViewHolder_ViewBinding(ManageActivePackageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // absent from source or points to a view of another class.
    target.mIschecked = Utils.findRequiredViewAsType(source, R.id.manage_Recurringswitch, "field 'mIschecked'", CheckBox.class);
    target.mpackageid = Utils.findRequiredViewAsType(source, R.id.manage_packageid, "field 'mpackageid'", TextView.class);
    target.mchannelname = Utils.findRequiredViewAsType(source, R.id.manage_Channelname, "field 'mchannelname'", TextView.class);
    target.mpackagetype = Utils.findRequiredViewAsType(source, R.id.manage_Packagetype, "field 'mpackagetype'", TextView.class);
    target.mexpirydate = Utils.findRequiredViewAsType(source, R.id.manage_Expirydate, "field 'mexpirydate'", TextView.class);
    target.mday = Utils.findRequiredViewAsType(source, R.id.manage_Day, "field 'mday'", TextView.class);
    target.myear = Utils.findRequiredViewAsType(source, R.id.manage_Year, "field 'myear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageActivePackageAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second call to unbind fails at this check instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIschecked = null;
    target.mpackageid = null;
    target.mchannelname = null;
    target.mpackagetype = null;
    target.mexpirydate = null;
    target.mday = null;
    target.myear = null;
  }
}
