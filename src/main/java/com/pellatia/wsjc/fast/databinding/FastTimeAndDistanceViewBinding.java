/*
 * Binds the fast_time_and_distance_view layout, a LinearLayout showing a distance text and a time
 * text. inflate builds the view and bind finds both texts, throwing with the missing view's
 * resource name if either is absent. The root is exposed both through getRoot and as
 * llCallSkeleton, since bind casts the root for that field. All public fields are final and set
 * once, at construction.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastTimeAndDistanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fastDistanceTextView;

  @NonNull
  public final TextView fastTimeTextView;

  @NonNull
  public final LinearLayout llCallSkeleton;

  private FastTimeAndDistanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fastDistanceTextView, @NonNull TextView fastTimeTextView,
      @NonNull LinearLayout llCallSkeleton) {
    this.rootView = rootView;
    this.fastDistanceTextView = fastDistanceTextView;
    this.fastTimeTextView = fastTimeTextView;
    this.llCallSkeleton = llCallSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastTimeAndDistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastTimeAndDistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only; it is attached through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_time_and_distance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastTimeAndDistanceViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The distance text is looked up first, so if both texts are missing the error names
      // fast_distance_textView.
      id = R.id.fast_distance_textView;
      TextView fastDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastDistanceTextView == null) {
        break missingId;
      }

      // Resetting id here means that, with distance present and time absent, the message names
      // fast_time_textView.
      id = R.id.fast_time_textView;
      TextView fastTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTextView == null) {
        break missingId;
      }

      // llCallSkeleton is the root itself, not a child, so it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llCallSkeleton = (LinearLayout) rootView;

      // Built only after both texts are found; the first and last arguments are the same
      // LinearLayout.
      return new FastTimeAndDistanceViewBinding((LinearLayout) rootView, fastDistanceTextView,
          fastTimeTextView, llCallSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
