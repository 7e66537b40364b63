/*
 * Wraps the root of the activity_post_station layout and exposes no child views, so the only
 * reference kept is the root LinearLayout. Both inflate overloads end in bind, which checks for
 * null and then casts.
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

public final class ActivityPostStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPostStationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_post_station, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostStationBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView, and a cast of null succeeds,
    // so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPostStationBinding((LinearLayout) rootView);
  }
}
