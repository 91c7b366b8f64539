/*
 * Wires ExistAlacarte's five view fields. The constructor looks up each id in the inflated view
 * and assigns it to the target's field, and ButterKnife's findRequiredViewAsType throws if a view
 * is missing or has the wrong type. unbind nulls the same five fields.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class ExistAlacarte_ViewBinding implements Unbinder {
  private ExistAlacarte target;

  public ExistAlacarte_ViewBinding(ExistAlacarte target, View source) {
    this.target = target;

    target.Existsrecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_existsallacarte, "field 'Existsrecyclerview'", RecyclerView.class);
    target.mExistsearch = Utils.findRequiredViewAsType(source, R.id.et_search_allaexists, "field 'mExistsearch'", EditText.class);
    target.mtaempty = Utils.findRequiredViewAsType(source, R.id.subempty, "field 'mtaempty'", TextView.class);
    target.mcancel = Utils.findRequiredViewAsType(source, R.id.cancel1, "field 'mcancel'", Button.class);
    target.mprogressbar = Utils.findRequiredViewAsType(source, R.id.delchannel1, "field 'mprogressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ExistAlacarte target = this.target;
    // Nulling target first makes unbind work only once. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Existsrecyclerview = null;
    target.mExistsearch = null;
    target.mtaempty = null;
    target.mcancel = null;
    target.mprogressbar = null;
  }
}
