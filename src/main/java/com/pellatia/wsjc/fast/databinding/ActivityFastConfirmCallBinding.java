/*
 * Binds the activity_fast_confirm_call layout, whose RelativeLayout root has two required
 * FrameLayout children. inflate builds the tree, optionally attaches it to a parent, and passes
 * the root to bind. bind looks up fast_fragment and then fast_map_fragment, throws naming the
 * first one missing, and otherwise returns an immutable holder of both views.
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

public final class ActivityFastConfirmCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fastFragment;

  @NonNull
  public final FrameLayout fastMapFragment;

  /**
   * Private so a binding exists only after bind has found both frames.
   */
  private ActivityFastConfirmCallBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fastFragment, @NonNull FrameLayout fastMapFragment) {
    this.rootView = rootView;
    this.fastFragment = fastFragment;
    this.fastMapFragment = fastMapFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastConfirmCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastConfirmCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root, not the parent, reaches bind; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fast_confirm_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastConfirmCallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both IDs are missing, only fast_fragment is reported, because it is checked first.
    missingId: {
      id = R.id.fast_fragment;
      FrameLayout fastFragment = ViewBindings.findChildViewById(rootView, id);
      if (fastFragment == null) {
        break missingId;
      }

      id = R.id.fast_map_fragment;
      FrameLayout fastMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fastMapFragment == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityFastConfirmCallBinding((RelativeLayout) rootView, fastFragment,
          fastMapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
