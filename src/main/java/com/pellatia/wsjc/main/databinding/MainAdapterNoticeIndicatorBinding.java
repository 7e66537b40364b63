/*
 * Wraps the main_adapter_notice_indicator layout, a single root view with no child ids, so the
 * holder keeps only that view and exposes it through getRoot.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainAdapterNoticeIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainAdapterNoticeIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterNoticeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching. The view is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_notice_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterNoticeIndicatorBinding bind(@NonNull View rootView) {
    // No cast follows, so any View type is accepted; only null is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainAdapterNoticeIndicatorBinding(rootView);
  }
}
