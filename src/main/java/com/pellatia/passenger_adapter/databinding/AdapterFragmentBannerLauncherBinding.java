/*
 * Binds the adapter_fragment_banner_launcher layout: a ConstraintLayout root with a close
 * ImageView and a LinearLayout under adapter_iv_start. Its inflate and bind flow matches the
 * advert launcher binding, but the first child it requires is adapter_advert_close_imageView. bind
 * returns only when both children exist; otherwise it throws naming the first one missing.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterFragmentBannerLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterAdvertCloseImageView;

  /**
   * Held as a LinearLayout despite the image-like id, so a view of another type under this id
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout adapterIvStart;

  private AdapterFragmentBannerLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterAdvertCloseImageView, @NonNull LinearLayout adapterIvStart) {
    this.rootView = rootView;
    this.adapterAdvertCloseImageView = adapterAdvertCloseImageView;
    this.adapterIvStart = adapterIvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentBannerLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentBannerLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout parameters correct. Attaching
    // happens in the check below, where a null parent with attachToParent true would fail.
    View root = inflater.inflate(R.layout.adapter_fragment_banner_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentBannerLauncherBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the failed id. If the close image is
    // present but adapter_iv_start is not, the message names adapter_iv_start.
    missingId: {
      id = R.id.adapter_advert_close_imageView;
      ImageView adapterAdvertCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (adapterAdvertCloseImageView == null) {
        break missingId;
      }

      id = R.id.adapter_iv_start;
      LinearLayout adapterIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterIvStart == null) {
        break missingId;
      }

      // Requires the root view given to bind to be a ConstraintLayout.
      return new AdapterFragmentBannerLauncherBinding((ConstraintLayout) rootView,
          adapterAdvertCloseImageView, adapterIvStart);
    }
    // id here is always one of the two ids searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
