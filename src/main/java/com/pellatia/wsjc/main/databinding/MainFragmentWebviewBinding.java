/*
 * Binds the main_fragment_webview layout. Its SmartRefreshLayout root is also exposed as srLayout,
 * alongside a title TextView and a MidWebView. inflate builds the tree and calls bind. bind
 * resolves the two child ids and throws with the name of the first missing one.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.tool_webview.core.MidWebView;
import com.pellatia.wsjc.main.R;

public final class MainFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MidWebView wsWebview;

  private MainFragmentWebviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView tvTitle,
      @NonNull MidWebView wsWebview) {
    this.rootView = rootView;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
    this.wsWebview = wsWebview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root comes back for bind. Attaching happens
    // just below only when asked.
    View root = inflater.inflate(R.layout.main_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a SmartRefreshLayout fails with
      // ClassCastException before the missing-view check runs.
      SmartRefreshLayout srLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If both children are missing, tv_title is reported, because it is checked first.
      id = R.id.ws_webview;
      MidWebView wsWebview = ViewBindings.findChildViewById(rootView, id);
      if (wsWebview == null) {
        break missingId;
      }

      return new MainFragmentWebviewBinding((SmartRefreshLayout) rootView, srLayout, tvTitle,
          wsWebview);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
