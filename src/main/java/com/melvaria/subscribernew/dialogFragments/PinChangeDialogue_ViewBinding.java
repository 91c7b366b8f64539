/*
 * Connects PinChangeDialogue to its layout by finding each required view by id and casting it into
 * the matching field. No listeners are set here, because the dialog attaches its own in
 * onViewCreated. unbind nulls the five fields and throws if it is called a second time.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class PinChangeDialogue_ViewBinding implements Unbinder {
  private PinChangeDialogue target;

  public PinChangeDialogue_ViewBinding(PinChangeDialogue target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here, with the quoted field name in the error,
    // before onViewCreated uses the field.
    target.mPinBtn = Utils.findRequiredViewAsType(source, R.id.btn_update_pin, "field 'mPinBtn'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_pin_cancel, "field 'mCancel'", Button.class);
    target.mOldPin = Utils.findRequiredViewAsType(source, R.id.et_old_pin, "field 'mOldPin'", EditText.class);
    target.mNewPin = Utils.findRequiredViewAsType(source, R.id.et_new_pin, "field 'mNewPin'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pin_change_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PinChangeDialogue target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinBtn = null;
    target.mCancel = null;
    target.mOldPin = null;
    target.mNewPin = null;
    target.mProgressBar = null;
  }
}
