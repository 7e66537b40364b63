/*
 * Binds a layout with a ConstraintLayout root to three views beneath it: an ImageView and two
 * TextViews. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * finds the image first, then the end-address text, then the start-address text, and builds the
 * instance only when all three exist.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fastImgCallMapTo;

  @NonNull
  public final TextView txtFastCallEndAddress;

  @NonNull
  public final TextView txtFastCallStartAddress;

  private FastAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fastImgCallMapTo, @NonNull TextView txtFastCallEndAddress,
      @NonNull TextView txtFastCallStartAddress) {
    this.rootView = rootView;
    this.fastImgCallMapTo = fastImgCallMapTo;
    this.txtFastCallEndAddress = txtFastCallEndAddress;
    this.txtFastCallStartAddress = txtFastCallStartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root pointing at the layout's own ConstraintLayout, which bind then
    // casts, while parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fast_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastAddressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order decides which ID gets reported when several views are missing. With none of
    // the three present, the message names fast_img_call_map_to.
    missingId: {
      id = R.id.fast_img_call_map_to;
      ImageView fastImgCallMapTo = ViewBindings.findChildViewById(rootView, id);
      if (fastImgCallMapTo == null) {
        break missingId;
      }

      id = R.id.txt_fast_call_end_address;
      TextView txtFastCallEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtFastCallEndAddress == null) {
        break missingId;
      }

      id = R.id.txt_fast_call_start_address;
      TextView txtFastCallStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtFastCallStartAddress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three lookups have succeeded.
      return new FastAddressViewBinding((ConstraintLayout) rootView, fastImgCallMapTo,
          txtFastCallEndAddress, txtFastCallStartAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
