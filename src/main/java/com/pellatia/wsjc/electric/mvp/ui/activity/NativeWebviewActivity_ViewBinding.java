/*
 * Looks up the activity's network layout, progress bar and WebView by id and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class NativeWebviewActivity_ViewBinding implements Unbinder {
  private NativeWebviewActivity target;

  public NativeWebviewActivity_ViewBinding(NativeWebviewActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NativeWebviewActivity_ViewBinding(NativeWebviewActivity target, View source) {
    this.target = target;

    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networkLayout'", NetworkLayout.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    NativeWebviewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkLayout = null;
    target.webProgress = null;
    target.mWebView = null;
  }
}
