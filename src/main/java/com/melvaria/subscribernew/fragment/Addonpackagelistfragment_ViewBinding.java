/*
 * Attaches Addonpackagelistfragment's four bound fields, including the count label, to the views
 * with matching ids in the given layout, and sets them back to null in unbind. Each lookup throws
 * if its view is missing or of the wrong type, naming the quoted field in the message. A second
 * unbind finds no target and throws IllegalStateException.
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

public class Addonpackagelistfragment_ViewBinding implements Unbinder {
  private Addonpackagelistfragment target;

  @UiThread
  public Addonpackagelistfragment_ViewBinding(Addonpackagelistfragment target, View source) {
    this.target = target;

    target.msearch = Utils.findRequiredViewAsType(source, R.id.et_commaonaddon, "field 'msearch'", EditText.class);
    target.mAddonRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_commonaddon, "field 'mAddonRecyclerView'", RecyclerView.class);
    target.memptyText = Utils.findRequiredViewAsType(source, R.id.addonListEmpty, "field 'memptyText'", TextView.class);
    target.mAddoncount = Utils.findRequiredViewAsType(source, R.id.addoncount, "field 'mAddoncount'", TextView.class);
  }

  @Override
  public void unbind() {
    Addonpackagelistfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msearch = null;
    target.mAddonRecyclerView = null;
    target.memptyText = null;
    target.mAddoncount = null;
  }
}
