/*
 * Binds the layout adapter_item_rotation_indicator through its root view only, with no child
 * fields. inflate hands the inflated root to bind, whose sole check is for null; because the root
 * is kept as a plain View, no cast can fail.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemRotationIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterItemRotationIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRotationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRotationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attach is false here; the optional addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_rotation_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRotationIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemRotationIndicatorBinding((View) rootView);
  }
}
