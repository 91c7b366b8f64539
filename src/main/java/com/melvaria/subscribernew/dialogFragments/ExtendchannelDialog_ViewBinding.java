/*
 * Looks up five views of an ExtendchannelDialog by id in a source view and stores them in the
 * dialog's fields, then nulls those fields again on unbind.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.SearchableSpinner;

public class ExtendchannelDialog_ViewBinding implements Unbinder {
  private ExtendchannelDialog target;

  public ExtendchannelDialog_ViewBinding(ExtendchannelDialog target, View source) {
    this.target = target;

    // Each lookup casts to the given class and throws, naming the quoted field, when the id is
    // absent or the view has another type.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.re, "field 'cancel'", Button.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", Button.class);
    target.mprogress = Utils.findRequiredViewAsType(source, R.id.pgbar, "field 'mprogress'", ProgressBar.class);
    target.mPlanspinner = Utils.findRequiredViewAsType(source, R.id.packagespinner4, "field 'mPlanspinner'", SearchableSpinner.class);
    target.mselectedChannelamount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mselectedChannelamount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtendchannelDialog target = this.target;
    // The target is cleared first, so only the first unbind succeeds and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.ad = null;
    target.mprogress = null;
    target.mPlanspinner = null;
    target.mselectedChannelamount = null;
  }
}
