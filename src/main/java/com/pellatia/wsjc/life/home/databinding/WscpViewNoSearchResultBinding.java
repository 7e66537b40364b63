/*
 * Wraps the no-search-result layout, whose root is also its one exposed view. inflate turns the
 * layout resource into a view tree and hands it to bind, which casts the root and stores it twice:
 * as the root and as emptyView. Callers either inflate a fresh tree or bind one that already
 * exists, and both paths end in the same private constructor.
 */
package com.pellatia.wsjc.life.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.life.home.R;

public final class WscpViewNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private WscpViewNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WscpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WscpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wscp_view_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WscpViewNoSearchResultBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this test turns a null argument into
    // an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout emptyView = (LinearLayout) rootView;

    return new WscpViewNoSearchResultBinding((LinearLayout) rootView, emptyView);
  }
}
