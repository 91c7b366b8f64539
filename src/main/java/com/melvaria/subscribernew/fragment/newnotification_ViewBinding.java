/*
 * Binds the notification dialog's three text views and OK button to the fragment, and clears them
 * on unbind.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class newnotification_ViewBinding implements Unbinder {
  private newnotification target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or using a different view type
   * for one, throws at bind time.
   */
  public newnotification_ViewBinding(newnotification target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.default1, "field 'textView'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.default2, "field 'text'", TextView.class);
    target.bio = Utils.findRequiredViewAsType(source, R.id.biodata, "field 'bio'", TextView.class);
    target.mOkay = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOkay'", Button.class);
  }

  @Override
  public void unbind() {
    newnotification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.text = null;
    target.bio = null;
    target.mOkay = null;
  }
}
