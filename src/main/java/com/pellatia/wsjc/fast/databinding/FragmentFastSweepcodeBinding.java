/*
 * Wraps the fragment_fast_sweepcode layout, whose root is a FrameLayout, in a binding that exposes
 * only that root. No child views are looked up.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FragmentFastSweepcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFastSweepcodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastSweepcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastSweepcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fast_sweepcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastSweepcodeBinding bind(@NonNull View rootView) {
    // bind only checks for null and then casts, so a view that is not a FrameLayout fails with
    // ClassCastException rather than with a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFastSweepcodeBinding((FrameLayout) rootView);
  }
}
