/*
 * Connects the four views of the login dialog layout to the fragment's fields, and clears them
 * again on unbind.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class loginfragment_ViewBinding implements Unbinder {
  private loginfragment target;

  /**
   * Each lookup throws if the id is absent or the view has another type, so the layout must hold
   * all four views.
   */
  public loginfragment_ViewBinding(loginfragment target, View source) {
    this.target = target;

    target.mdefaluttext = Utils.findRequiredViewAsType(source, R.id.defaluttext, "field 'mdefaluttext'", TextView.class);
    target.edt_smardcard = Utils.findRequiredViewAsType(source, R.id.edt_smardcard, "field 'edt_smardcard'", EditText.class);
    target.emailid = Utils.findRequiredViewAsType(source, R.id.edt_memailid, "field 'emailid'", EditText.class);
    target.msubmit = Utils.findRequiredViewAsType(source, R.id.msubmit, "field 'msubmit'", Button.class);
  }

  @Override
  public void unbind() {
    loginfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdefaluttext = null;
    target.edt_smardcard = null;
    target.emailid = null;
    target.msubmit = null;
  }
}
