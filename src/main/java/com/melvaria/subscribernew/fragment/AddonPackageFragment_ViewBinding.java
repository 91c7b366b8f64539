/*
 * Attaches AddonPackageFragment's three bound fields to the views with the matching ids in the
 * given layout, and clears them again in unbind. unbind may run only once per binding.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AddonPackageFragment_ViewBinding implements Unbinder {
  private AddonPackageFragment target;

  @UiThread
  public AddonPackageFragment_ViewBinding(AddonPackageFragment target, View source) {
    this.target = target;

    // The quoted field names are used only in the exception message when a view cannot be found or
    // has the wrong type.
    target.msearch = Utils.findRequiredViewAsType(source, R.id.ext_addon, "field 'msearch'", EditText.class);
    target.mAddonRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_addon, "field 'mAddonRecyclerView'", RecyclerView.class);
    target.memptyText = Utils.findRequiredViewAsType(source, R.id.txt_addonList_Empty, "field 'memptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddonPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msearch = null;
    target.mAddonRecyclerView = null;
    target.memptyText = null;
  }
}
