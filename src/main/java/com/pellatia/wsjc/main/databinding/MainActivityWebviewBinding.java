/*
 * Wraps the main_activity_webview layout, whose root is itself a MidWebView, so the root and the
 * wsWebview field hold the same object.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.wsjc.main.R;

public final class MainActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final MidWebView rootView;

  @NonNull
  public final MidWebView wsWebview;

  private MainActivityWebviewBinding(@NonNull MidWebView rootView,
      @NonNull MidWebView wsWebview) {
    this.rootView = rootView;
    this.wsWebview = wsWebview;
  }

  @Override
  @NonNull
  public MidWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // to it explicitly, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.main_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWebviewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so a null root is rejected here. A root
    // of any other type fails at the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MidWebView wsWebview = (MidWebView) rootView;

    return new MainActivityWebviewBinding((MidWebView) rootView, wsWebview);
  }
}
