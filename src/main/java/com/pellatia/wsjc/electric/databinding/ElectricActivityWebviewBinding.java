/*
 * Binds the web view screen layout: either inflate overload inflates
 * R.layout.electric_activity_webview and hands the root to bind. bind looks up network_layout,
 * web_progress and web_view in that order and passes them to the private constructor. The instance
 * keeps only these final references plus the LinearLayout root that getRoot returns. The first id
 * not found makes bind throw a NullPointerException naming it, and a root that is not a
 * LinearLayout fails the cast at construction.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public final class ElectricActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  private ElectricActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkLayout networkLayout, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricActivityWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind to cast. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.electric_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.network_layout;
      NetworkLayout networkLayout = (NetworkLayout) rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = (ProgressBar) rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ElectricActivityWebviewBinding((LinearLayout) rootView, networkLayout,
          webProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
