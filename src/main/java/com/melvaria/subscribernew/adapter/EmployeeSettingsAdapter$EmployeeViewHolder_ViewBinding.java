/*
 * Connects an employee row's five text views to an EmployeeViewHolder and later detaches them. The
 * constructor finds each view by id in the inflated row and stores it in the holder. unbind nulls
 * the same five fields. It works once per instance, since it clears its own holder reference
 * before clearing the fields.
 */
package com.melvaria.subscribernew.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class EmployeeSettingsAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeSettingsAdapter.EmployeeViewHolder target;

  @UiThread
  public EmployeeSettingsAdapter$EmployeeViewHolder_ViewBinding(
      EmployeeSettingsAdapter.EmployeeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view is not a TextView. The
    // quoted field name identifies the culprit.
    target.mEmployeeName = Utils.findRequiredViewAsType(source, R.id.rv_employee_name, "field 'mEmployeeName'", TextView.class);
    target.mEmployeeRole = Utils.findRequiredViewAsType(source, R.id.rv_employee_role, "field 'mEmployeeRole'", TextView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.rv_employee_user_id, "field 'mUserId'", TextView.class);
    target.mIsDelete = Utils.findRequiredViewAsType(source, R.id.rv_employee_isDelete, "field 'mIsDelete'", TextView.class);
    target.mempty = Utils.findRequiredViewAsType(source, R.id.rv_employee_empty, "field 'mempty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeSettingsAdapter.EmployeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmployeeName = null;
    target.mEmployeeRole = null;
    target.mUserId = null;
    target.mIsDelete = null;
    target.mempty = null;
  }
}
