/*
 * Binds the adapter_layout_shimmer layout, whose root is a ShimmerLayout and which exposes no
 * child views. inflate creates the tree, attaches it only on request, and passes it to bind, which
 * rejects null and casts the root.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.skeleton.ShimmerLayout;

public final class AdapterLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private AdapterLayoutShimmerBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the ShimmerLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.adapter_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view that is not a ShimmerLayout throws ClassCastException here.
    return new AdapterLayoutShimmerBinding((ShimmerLayout) rootView);
  }
}
