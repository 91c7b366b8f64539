/*
 * Connects the mail-registration dialog's two text fields and two buttons to their views by id
 * when constructed, throwing if any is missing, and clears them again in unbind.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class EmailRegistration_ViewBinding implements Unbinder {
  private EmailRegistration target;

  /**
   * source must contain all four ids below.
   */
  public EmailRegistration_ViewBinding(EmailRegistration target, View source) {
    this.target = target;

    target.mMailIdText = Utils.findRequiredViewAsType(source, R.id.mailid, "field 'mMailIdText'", EditText.class);
    target.mSmartcard = Utils.findRequiredViewAsType(source, R.id.smartcardmail, "field 'mSmartcard'", EditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.btnmailid, "field 'mRegister'", Button.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btncancel, "field 'mCancel'", Button.class);
  }

  @Override
  public void unbind() {
    EmailRegistration target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMailIdText = null;
    target.mSmartcard = null;
    target.mRegister = null;
    target.mCancel = null;
  }
}
