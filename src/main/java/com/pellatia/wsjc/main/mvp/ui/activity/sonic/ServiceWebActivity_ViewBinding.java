package com.pellatia.wsjc.main.mvp.ui.activity.sonic;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class ServiceWebActivity_ViewBinding implements Unbinder {
  private ServiceWebActivity target;

  public ServiceWebActivity_ViewBinding(ServiceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceWebActivity_ViewBinding(ServiceWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ServiceWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
