/*
 * Wraps just the root view of the transformers indicator layout, of any View type, with no child
 * fields. bind does no id lookups or casts, so its only failure is a null root. The two inflate
 * overloads differ only in whether the root is added to parent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainLayoutTransformersIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainLayoutTransformersIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTransformersIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTransformersIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_transformers_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTransformersIndicatorBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainLayoutTransformersIndicatorBinding(rootView);
  }
}
