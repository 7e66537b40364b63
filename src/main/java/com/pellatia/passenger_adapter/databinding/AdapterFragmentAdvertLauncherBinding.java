/*
 * Binds the adapter_fragment_advert_launcher layout: a ConstraintLayout root with an advert
 * ImageView and a LinearLayout under the id adapter_iv_start. Callers inflate through either
 * inflate overload, which delegates to bind, or bind an existing view. bind requires both children
 * and throws naming the first one it cannot find. The returned fields are therefore never null.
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

public final class AdapterFragmentAdvertLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterAdvertImageView;

  /**
   * Although the id reads like an image, the view is looked up and held as a LinearLayout, so the
   * layout must declare a LinearLayout here.
   */
  @NonNull
  public final LinearLayout adapterIvStart;

  private AdapterFragmentAdvertLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterAdvertImageView, @NonNull LinearLayout adapterIvStart) {
    this.rootView = rootView;
    this.adapterAdvertImageView = adapterAdvertImageView;
    this.adapterIvStart = adapterIvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentAdvertLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentAdvertLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true leads to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fragment_advert_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentAdvertLauncherBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: adapter_advert_imageView is checked before
    // adapter_iv_start, and id keeps whichever failed first.
    missingId: {
      id = R.id.adapter_advert_imageView;
      ImageView adapterAdvertImageView = ViewBindings.findChildViewById(rootView, id);
      if (adapterAdvertImageView == null) {
        break missingId;
      }

      id = R.id.adapter_iv_start;
      LinearLayout adapterIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterIvStart == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new AdapterFragmentAdvertLauncherBinding((ConstraintLayout) rootView,
          adapterAdvertImageView, adapterIvStart);
    }
    // Resolves id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
