/*
 * Wraps a layout that has no child views bound by ID, so the binding holds only its root View and
 * bind does no lookups.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FastCallFooterHeightBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any view without a cast.
   */
  @NonNull
  private final View rootView;

  private FastCallFooterHeightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastCallFooterHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastCallFooterHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_call_footer_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastCallFooterHeightBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with the message rootView, instead of
    // later when getRoot is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastCallFooterHeightBinding(rootView);
  }
}
