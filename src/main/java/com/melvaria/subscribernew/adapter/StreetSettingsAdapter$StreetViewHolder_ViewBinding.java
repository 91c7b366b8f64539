/*
 * Wires a street row's area, street name and active-marker text views to a StreetViewHolder by id
 * and type, and unbind nulls all three. A binding can be unbound only once; a second call finds
 * target null and throws IllegalStateException.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class StreetSettingsAdapter$StreetViewHolder_ViewBinding implements Unbinder {
  private StreetSettingsAdapter.StreetViewHolder target;

  public StreetSettingsAdapter$StreetViewHolder_ViewBinding(StreetSettingsAdapter.StreetViewHolder target,
      View source) {
    this.target = target;

    target.mArea = Utils.findRequiredViewAsType(source, R.id.rv_street_area, "field 'mArea'", TextView.class);
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.rv_street_name, "field 'mStreet'", TextView.class);
    // The field named mIsDelete is the view the adapter fills with "Active" for rows that are not
    // deleted.
    target.mIsDelete = Utils.findRequiredViewAsType(source, R.id.rv_street_settings_isDelete, "field 'mIsDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    StreetSettingsAdapter.StreetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind stop at the null check above.
    this.target = null;

    target.mArea = null;
    target.mStreet = null;
    target.mIsDelete = null;
  }
}
