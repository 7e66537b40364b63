/*
 * Binds the fast_popup_first_hint layout, which exposes only its LinearLayout root through
 * getRoot. inflate creates the view and bind wraps it without looking up any children.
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

public final class FastPopupFirstHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FastPopupFirstHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPopupFirstHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPopupFirstHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fast_popup_first_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPopupFirstHintBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView", and a root that is not a LinearLayout
    // fails at the cast on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastPopupFirstHintBinding((LinearLayout) rootView);
  }
}
