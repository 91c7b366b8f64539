/*
 * Binds the five annotated TestActivity fields to their views and nulls them on unbind(). The
 * static date field is not part of this binding; the activity looks it up itself.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and type-checked. If an id is missing or its view has another class,
   * an exception names the field and binding stops there.
   */
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mPlanSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_plan, "field 'mPlanSpinner'", SearchableSpinner.class);
    target.mPlanAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'mPlanAmount'", EditText.class);
    target.mPlanMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'mPlanMonth'", SearchableSpinner.class);
    target.mMothView = Utils.findRequiredViewAsType(source, R.id.linearView, "field 'mMothView'", LinearLayout.class);
    target.mBtnUpdate = Utils.findRequiredViewAsType(source, R.id.update, "field 'mBtnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second call throws
    // IllegalStateException.
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanSpinner = null;
    target.mPlanAmount = null;
    target.mPlanMonth = null;
    target.mMothView = null;
    target.mBtnUpdate = null;
  }
}
