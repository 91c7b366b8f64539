/*
 * Binds Totalchannellist's view fields to the inflated layout for ButterKnife. The constructor
 * looks up each id in the source view and assigns it to the matching field, and unbind sets those
 * fields back to null.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class Totalchannellist_ViewBinding implements Unbinder {
  private Totalchannellist target;

  @UiThread
  public Totalchannellist_ViewBinding(Totalchannellist target, View source) {
    this.target = target;

    target.mCancel = Utils.findRequiredViewAsType(source, R.id.btn_subscriber_cancel2, "field 'mCancel'", Button.class);
    target.mChannelsearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mChannelsearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_subscriber_list_dialog2, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.subscriber_dialog_pb2, "field 'mProgressIndicator'", ProgressBar.class);
    target.mempty = Utils.findRequiredViewAsType(source, R.id.empty2, "field 'mempty'", TextView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitle'", TextView.class);
    target.mHeading = Utils.findRequiredViewAsType(source, R.id.tv_header2, "field 'mHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Totalchannellist target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    target.mCancel = null;
    target.mChannelsearch = null;
    target.mRecyclerView = null;
    target.mProgressIndicator = null;
    target.mempty = null;
    target.mtitle = null;
    target.mHeading = null;
  }
}
