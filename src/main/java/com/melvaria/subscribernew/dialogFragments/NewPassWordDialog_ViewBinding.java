/*
 * Connects NewPassWordDialog to its inflated layout. The constructor looks up each view by id,
 * casts it into the matching dialog field, and wires the two buttons to onCancel and
 * onCreateClicked. unbind reverses this by nulling the fields and removing the click listeners,
 * and it can run only once.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class NewPassWordDialog_ViewBinding implements Unbinder {
  private NewPassWordDialog target;

  /**
   * Keeps the cancel button so unbind can detach its listener after the dialog's field is nulled.
   */
  private View view7f0a00fe;

  private View view7f0a00ff;

  public NewPassWordDialog_ViewBinding(final NewPassWordDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id, so
    // a missing button stops binding right away.
    view = Utils.findRequiredView(source, R.id.btn_password_cancel, "field 'mCancelBtn' and method 'onCancel'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_password_cancel, "field 'mCancelBtn'", Button.class);
    view7f0a00fe = view;
    // DebouncingOnClickListener ignores a second click posted before the first is handled, so
    // rapid taps do not start two cancel actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_create, "field 'mUpdateBtn' and method 'onCreateClicked'");
    target.mUpdateBtn = Utils.castView(view, R.id.btn_password_create, "field 'mUpdateBtn'", Button.class);
    view7f0a00ff = view;
    // The same debouncing guards the submit button, which would otherwise send duplicate password
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_new_password, "field 'mProgressBar'", ProgressBar.class);
    target.mPassWordNew = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'mPassWordNew'", EditText.class);
    target.mPasswordOld = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'mPasswordOld'", TextView.class);
    target.mPasswordtitle = Utils.findRequiredViewAsType(source, R.id.passtitle, "field 'mPasswordtitle'", TextView.class);
    target.mPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.password_confirm, "field 'mPasswordConfirm'", EditText.class);
  }

  @Override
  public void unbind() {
    NewPassWordDialog target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was already set to
    // null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mUpdateBtn = null;
    target.mProgressBar = null;
    target.mPassWordNew = null;
    target.mPasswordOld = null;
    target.mPasswordtitle = null;
    target.mPasswordConfirm = null;

    // Clearing the listeners stops the anonymous classes from keeping target reachable through the
    // views.
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
  }
}
