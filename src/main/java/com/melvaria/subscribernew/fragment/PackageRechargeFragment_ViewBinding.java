/*
 * Connects a PackageRechargeFragment to its layout. The constructor looks up six views in the
 * given root by id and stores each one in the matching fragment field, and unbind clears those
 * fields again. Each lookup throws when the id is absent or the view has another type, so the
 * layout must contain all six views.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class PackageRechargeFragment_ViewBinding implements Unbinder {
  private PackageRechargeFragment target;

  public PackageRechargeFragment_ViewBinding(PackageRechargeFragment target, View source) {
    this.target = target;

    target.mget = Utils.findRequiredViewAsType(source, R.id.Btn_online_Rechargehistory_Btn, "field 'mget'", Button.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.Tv_EmptyListonline, "field 'mEmpty'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_package_name, "field 'mSpinner'", SearchableSpinner.class);
    target.mSmartCardspinner = Utils.findRequiredViewAsType(source, R.id.smartcardspinner, "field 'mSmartCardspinner'", LinearLayout.class);
    target.mScrollview=Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'mScrollview'", ScrollView.class);
    target.mHorizontalview=Utils.findRequiredViewAsType(source, R.id.horizontal_scrollBar, "field 'mHorizontalview'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    PackageRechargeFragment target = this.target;
    // A second unbind call finds the target already cleared and throws, so unbinding works only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this object keeps no hold
    // on the fragment afterwards.
    this.target = null;

    target.mget = null;
    target.mEmpty = null;
        target.mSpinner = null;
        target.mSmartCardspinner = null;
        target.mScrollview=null;
        target.mHorizontalview=null;
  }
}
