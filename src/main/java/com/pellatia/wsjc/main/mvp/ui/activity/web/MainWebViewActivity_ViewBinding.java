/*
 * Binds the activity's midWebView field to the view with id ws_webview, searched in the window's
 * decor view unless another root is given. unbind clears the field, and a second unbind throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.wsjc.main.R;

public class MainWebViewActivity_ViewBinding implements Unbinder {
  private MainWebViewActivity target;

  public MainWebViewActivity_ViewBinding(MainWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainWebViewActivity_ViewBinding(MainWebViewActivity target, View source) {
    this.target = target;

    // Butterknife raises an error naming the field if no matching view of this type is found.
    target.midWebView = Utils.findRequiredViewAsType(source, R.id.ws_webview, "field 'midWebView'", MidWebView.class);
  }

  @Override
  public void unbind() {
    MainWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.midWebView = null;
  }
}
