/*
 * Wraps the root ConstraintLayout of adapter_item_station_attention without exposing any child
 * views. The inflate overloads create the tree and pass it to bind, which rejects null and casts
 * to ConstraintLayout.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class AdapterItemStationAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterItemStationAttentionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_station_attention, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationAttentionBinding bind(@NonNull View rootView) {
    // A cast of null succeeds and there are no lookups to fail, so without this check a null root
    // would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new AdapterItemStationAttentionBinding((ConstraintLayout) rootView);
  }
}
