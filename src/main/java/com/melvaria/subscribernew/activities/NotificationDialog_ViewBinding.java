/*
 * Binds the NotificationDialog text view, WebView and Okay button from the inflated dialog view,
 * throwing if an id is missing or has a different type. unbind nulls target before the three
 * fields, so a second call throws IllegalStateException.
 */
package com.melvaria.subscribernew.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvaria.subscribernew.R;

public class NotificationDialog_ViewBinding implements Unbinder {
  private NotificationDialog target;

  public NotificationDialog_ViewBinding(NotificationDialog target, View source) {
    this.target = target;

    target.mDefaultTv = Utils.findRequiredViewAsType(source, R.id.tv_default_resp, "field 'mDefaultTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webfirst, "field 'webView'", WebView.class);
    target.mOkay = Utils.findRequiredViewAsType(source, R.id.okay, "field 'mOkay'", Button.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultTv = null;
    target.webView = null;
    target.mOkay = null;
  }
}
