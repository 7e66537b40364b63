/*
 * Binds the fast_options_view layout, whose only bound view is its LinearLayout root. inflate
 * creates the root and bind wraps it. No child lookups are made, so bind fails only on a null view
 * or on a root of another type.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FastOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fastOptionsRootView;

  private FastOptionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastOptionsRootView) {
    this.rootView = rootView;
    this.fastOptionsRootView = fastOptionsRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastOptionsViewBinding bind(@NonNull View rootView) {
    // Explicit check, so a null argument fails with the message "rootView" rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fastOptionsRootView and rootView end up as the same object; children added through either
    // field go into one layout.
    LinearLayout rootView0 = (LinearLayout) rootView;

    return new FastOptionsViewBinding((LinearLayout) rootView, rootView0);
  }
}
