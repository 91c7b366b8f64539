/*
 * Binds the login screen's views to fields of a LoginActivity, including a custom
 * SearchableSpinner, and clears them again. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor looks up each view by id and casts it to the
 * field's declared type. Lookups run in field order, and a missing or mistyped view throws at
 * once, naming the field. unbind nulls every field and throws if it is called a second time.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity's content view must be set before this runs, because the lookups search its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mUserName'", EditText.class);
    target.mPassWord = Utils.findRequiredViewAsType(source, R.id.pass_word_et, "field 'mPassWord'", EditText.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mLogin'", Button.class);
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.pb_loading_login, "field 'mProgressIndicator'", ProgressBar.class);
    target.mAndroidId = Utils.findRequiredViewAsType(source, R.id.tv_android_id, "field 'mAndroidId'", TextView.class);
    target.mMsoname = Utils.findRequiredViewAsType(source, R.id.login_header, "field 'mMsoname'", TextView.class);
    // findRequiredView does no cast, so mMainLayout is bound as a plain View from whatever sits at
    // main_layout.
    target.mMainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mLowProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_low_login, "field 'mLowProgressBar'", ProgressBar.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.show_hide_password, "field 'mCheckbox'", CheckBox.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.forgotpassword, "field 'mForgetPassword'", TextView.class);
    // mSpinner is cast to the app's SearchableSpinner, so the layout must declare that class at
    // msospinner or binding throws.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.msospinner, "field 'mSpinner'", SearchableSpinner.class);
    target.mHeadingLogin = Utils.findRequiredViewAsType(source, R.id.txt_Login, "field 'mHeadingLogin'", TextView.class);
    target.mHeadingLogintwo = Utils.findRequiredViewAsType(source, R.id.txt_Login1, "field 'mHeadingLogintwo'", TextView.class);
    target.mSpinnerlayout = Utils.findRequiredViewAsType(source, R.id.spinnerlay, "field 'mSpinnerlayout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'layout1'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'layout3'", LinearLayout.class);
    target.eyeiconshowhide = Utils.findRequiredViewAsType(source, R.id.eyeicon, "field 'eyeiconshowhide'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes any later unbind throw here, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mPassWord = null;
    target.mLogin = null;
    target.mProgressIndicator = null;
    target.mAndroidId = null;
    target.mMsoname = null;
    target.mMainLayout = null;
    target.mLowProgressBar = null;
    target.mCheckbox = null;
    target.mForgetPassword = null;
    target.mSpinner = null;
    target.mHeadingLogin = null;
    target.mHeadingLogintwo = null;
    target.mSpinnerlayout = null;
    target.layout1 = null;
    target.layout3 = null;
    target.eyeiconshowhide = null;
  }
}
