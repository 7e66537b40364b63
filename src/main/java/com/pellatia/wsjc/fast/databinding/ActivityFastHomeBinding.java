/*
 * Binds the activity_fast_home layout, a RelativeLayout root with two required FrameLayouts,
 * fastHomeMap and fastHomeService, to a typed object. inflate creates the tree and passes it to
 * bind, which finds both children by ID and throws, naming the first one absent.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityFastHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fastHomeMap;

  @NonNull
  public final FrameLayout fastHomeService;

  private ActivityFastHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fastHomeMap, @NonNull FrameLayout fastHomeService) {
    this.rootView = rootView;
    this.fastHomeMap = fastHomeMap;
    this.fastHomeService = fastHomeService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastHomeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // fast_home_map is checked before fast_home_service, so if both are missing the map ID is the
    // one reported.
    missingId: {
      id = R.id.fast_home_map;
      FrameLayout fastHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (fastHomeMap == null) {
        break missingId;
      }

      id = R.id.fast_home_service;
      FrameLayout fastHomeService = ViewBindings.findChildViewById(rootView, id);
      if (fastHomeService == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must also be a RelativeLayout for
      // this cast to succeed.
      return new ActivityFastHomeBinding((RelativeLayout) rootView, fastHomeMap, fastHomeService);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
