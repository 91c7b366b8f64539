/*
 * Binds the ok button field of subscription_fragment and clears it on unbind(). The caller must
 * pass the root view, because there is no one-argument constructor.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class subscription_fragment_ViewBinding implements Unbinder {
  private subscription_fragment target;

  public subscription_fragment_ViewBinding(subscription_fragment target, View source) {
    this.target = target;

    // A required lookup: a missing okbutton id or a non-Button view throws.
    target.ok = Utils.findRequiredViewAsType(source, R.id.okbutton, "field 'ok'", Button.class);
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a second unbind() throw.
    subscription_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
  }
}
