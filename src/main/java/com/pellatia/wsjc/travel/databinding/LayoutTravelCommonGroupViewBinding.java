/*
 * Wraps the layout_travel_common_group_view layout, whose root is a LinearLayout with no bound
 * children, so the binding holds only that root.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.travel.R;

public final class LayoutTravelCommonGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one cast.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutTravelCommonGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelCommonGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelCommonGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_travel_common_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no child lookups. A null rootView is rejected with a NullPointerException whose message
   * is rootView, and a root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static LayoutTravelCommonGroupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout root = (LinearLayout) rootView;

    return new LayoutTravelCommonGroupViewBinding((LinearLayout) rootView, root);
  }
}
