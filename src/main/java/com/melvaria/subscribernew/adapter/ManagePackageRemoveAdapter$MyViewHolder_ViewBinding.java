/*
 * Binds the six views of a ManagePackageRemoveAdapter.MyViewHolder to their layout ids and nulls
 * them on unbind. A second unbind throws IllegalStateException.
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
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name.
 */
public class ManagePackageRemoveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ManagePackageRemoveAdapter.MyViewHolder target;

  @UiThread
  public ManagePackageRemoveAdapter$MyViewHolder_ViewBinding(ManagePackageRemoveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent from
    // source or names a view of another class. The checkbox comes from the Tv_days1 id.
    target.mPackagename = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_packagename1, "field 'mPackagename'", TextView.class);
    target.mPackagType = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_packagetype1, "field 'mPackagType'", TextView.class);
    target.mtransdate = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_trans_date1, "field 'mtransdate'", TextView.class);
    target.mtransyear = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_trans_year1, "field 'mtransyear'", TextView.class);
    target.mDays = Utils.findRequiredViewAsType(source, R.id.Tv_cancel_days1, "field 'mDays'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.Tv_days1, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagePackageRemoveAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mPackagename = null;
    target.mPackagType = null;
    target.mtransdate = null;
    target.mtransyear = null;
    target.mDays = null;
    target.mCheckBox = null;
  }
}
