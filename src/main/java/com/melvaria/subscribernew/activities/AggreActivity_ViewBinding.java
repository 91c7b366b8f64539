/*
 * Connects AggreActivity's ten view fields to the views with the matching ids, and clears them
 * again later. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches the given source view. Each lookup must find a view of the stated
 * class. unbind may run only once: it drops the target and then nulls every field.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class AggreActivity_ViewBinding implements Unbinder {
  private AggreActivity target;

  public AggreActivity_ViewBinding(AggreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AggreActivity_ViewBinding(AggreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another class, so all ten views must be in the layout.
    target.mAllOnline = Utils.findRequiredViewAsType(source, R.id.btn_allonline_list, "field 'mAllOnline'", Button.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.et_online_amount, "field 'mAmount'", EditText.class);
    target.mOperatorBalance = Utils.findRequiredViewAsType(source, R.id.Tv_Operbalance, "field 'mOperatorBalance'", TextView.class);
    target.mTerms = Utils.findRequiredViewAsType(source, R.id.Tv_terms, "field 'mTerms'", TextView.class);
    target.mPrivacy = Utils.findRequiredViewAsType(source, R.id.Tv_privacypolicy, "field 'mPrivacy'", TextView.class);
    target.mrefund = Utils.findRequiredViewAsType(source, R.id.Tv_refundpolicy, "field 'mrefund'", TextView.class);
    target.mcancelpolicy = Utils.findRequiredViewAsType(source, R.id.Tv_cancelpolicy, "field 'mcancelpolicy'", TextView.class);
    target.mOperatorNAme = Utils.findRequiredViewAsType(source, R.id.Tv_online_opername, "field 'mOperatorNAme'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.CB_terms, "field 'mCheckbox'", CheckBox.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_linearlayout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AggreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllOnline = null;
    target.mAmount = null;
    target.mOperatorBalance = null;
    target.mTerms = null;
    target.mPrivacy = null;
    target.mrefund = null;
    target.mcancelpolicy = null;
    target.mOperatorNAme = null;
    target.mCheckbox = null;
    target.mLayout = null;
  }
}
