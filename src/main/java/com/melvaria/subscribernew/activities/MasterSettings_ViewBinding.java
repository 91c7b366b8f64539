/*
 * Binds the six view fields of MasterSettings to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has a different type. unbind may
 * run once: target is nulled first, so a second call throws IllegalStateException.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class MasterSettings_ViewBinding implements Unbinder {
  private MasterSettings target;

  public MasterSettings_ViewBinding(MasterSettings target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterSettings_ViewBinding(MasterSettings target, View source) {
    this.target = target;

    target.mlistAction = Utils.findRequiredViewAsType(source, R.id.listaction, "field 'mlistAction'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", TextView.class);
    target.mUserComplaints = Utils.findRequiredViewAsType(source, R.id.settings_user_complaints, "field 'mUserComplaints'", TextView.class);
    target.mChangelanguage = Utils.findRequiredViewAsType(source, R.id.set_operator_change_language, "field 'mChangelanguage'", TextView.class);
    // mChangelang is the only field bound as a LinearLayout. If Language_layout becomes another
    // view type, binding fails here.
    target.mChangelang = Utils.findRequiredViewAsType(source, R.id.Language_layout, "field 'mChangelang'", LinearLayout.class);
    target.mselectlan = Utils.findRequiredViewAsType(source, R.id.selectlan, "field 'mselectlan'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterSettings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistAction = null;
    target.mLanguage = null;
    target.mUserComplaints = null;
    target.mChangelanguage = null;
    target.mChangelang = null;
    target.mselectlan = null;
  }
}
