/*
 * Binds the adapter_slide_tip_view layout, a LinearLayout root with one required ImageView, to
 * final fields; the inflate overloads produce the root and pass it to bind.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterSlideTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sliceLookMoreImageView;

  private AdapterSlideTipViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sliceLookMoreImageView) {
    this.rootView = rootView;
    this.sliceLookMoreImageView = sliceLookMoreImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSlideTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSlideTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns this layout's root; addView below
    // attaches it on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_slide_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSlideTipViewBinding bind(@NonNull View rootView) {
    // With a single required child, bind checks it directly instead of using a labeled block, with
    // the same error path and message as the multi-view bindings.
    int id = R.id.slice_look_more_imageView;
    ImageView sliceLookMoreImageView = ViewBindings.findChildViewById(rootView, id);
    if (sliceLookMoreImageView == null) {
      // getResourceName renders the id as its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new AdapterSlideTipViewBinding((LinearLayout) rootView, sliceLookMoreImageView);
  }
}
