/*
 * Wraps a layout whose only bound view is its LinearLayout root, so the binding exposes that root
 * twice, through getRoot and through optionsRoot. inflate builds the view from
 * layout_travel_option and passes it to bind, which only checks for null and casts.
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

public final class LayoutTravelOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionsRoot;

  private LayoutTravelOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionsRoot) {
    this.rootView = rootView;
    this.optionsRoot = optionsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. It must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_travel_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelOptionBinding bind(@NonNull View rootView) {
    // A null root fails at once, with the parameter name as the message. A root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout optionsRoot = (LinearLayout) rootView;

    return new LayoutTravelOptionBinding((LinearLayout) rootView, optionsRoot);
  }
}
