/*
 * Binds a layout whose root FrameLayout is the only referenced view. bind does no child lookups
 * and stores that one object as both getRoot() and electricStoreFlList.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricStoreListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout electricStoreFlList;

  private ActivityElectricStoreListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout electricStoreFlList) {
    this.rootView = rootView;
    this.electricStoreFlList = electricStoreFlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_electric_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricStoreListBinding bind(@NonNull View rootView) {
    // Stops a null root here, because the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout electricStoreFlList = (FrameLayout) rootView;

    return new ActivityElectricStoreListBinding((FrameLayout) rootView, electricStoreFlList);
  }
}
