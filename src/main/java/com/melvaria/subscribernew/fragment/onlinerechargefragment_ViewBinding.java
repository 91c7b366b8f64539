/*
 * Binds the history screen's RecyclerView, Get button and empty-state text to the fragment; the
 * two date fields are not part of this binding.
 */
package com.melvaria.subscribernew.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class onlinerechargefragment_ViewBinding implements Unbinder {
  private onlinerechargefragment target;

  /**
   * All three lookups are required and typed, so a missing id or a wrong view type throws here.
   */
  public onlinerechargefragment_ViewBinding(onlinerechargefragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_online_Reportrecyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mget = Utils.findRequiredViewAsType(source, R.id.Btn_online_Rechargehistory_Btn, "field 'mget'", Button.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.Tv_EmptyListonline, "field 'mEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    onlinerechargefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mget = null;
    target.mEmpty = null;
  }
}
