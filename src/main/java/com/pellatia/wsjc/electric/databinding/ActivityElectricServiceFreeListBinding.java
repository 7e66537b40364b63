/*
 * Binds a layout whose only referenced view is its FrameLayout root, so no child ids are looked up
 * and no missing-id error can occur. bind hands that root to the constructor twice, making
 * getRoot() and electricServiceFreeFlList the same object.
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

public final class ActivityElectricServiceFreeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final FrameLayout electricServiceFreeFlList;

  private ActivityElectricServiceFreeListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout electricServiceFreeFlList) {
    this.rootView = rootView;
    this.electricServiceFreeFlList = electricServiceFreeFlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricServiceFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricServiceFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout parameters here. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_electric_service_free_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricServiceFreeListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a FrameLayout.
    FrameLayout electricServiceFreeFlList = (FrameLayout) rootView;

    return new ActivityElectricServiceFreeListBinding((FrameLayout) rootView,
        electricServiceFreeFlList);
  }
}
