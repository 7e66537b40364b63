/*
 * Gives typed access to a layout made of one ImageView with no children. The root and
 * suspendedAdImageView are the same view, so bind does no child lookups and can fail only on a
 * null or non-ImageView root.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterSuspendAdViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView suspendedAdImageView;

  private AdapterSuspendAdViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView suspendedAdImageView) {
    this.rootView = rootView;
    this.suspendedAdImageView = suspendedAdImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuspendAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuspendAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_suspend_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuspendAdViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind can be called directly on any view, not only through
    // inflate; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at one object, so a change made through suspendedAdImageView is
    // visible through getRoot.
    ImageView suspendedAdImageView = (ImageView) rootView;

    return new AdapterSuspendAdViewBinding((ImageView) rootView, suspendedAdImageView);
  }
}
