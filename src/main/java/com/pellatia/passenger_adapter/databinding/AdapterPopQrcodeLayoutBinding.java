/*
 * Holds typed references to the adapter_pop_qrcode_layout views: a LinearLayout root, one
 * ImageView and three TextViews. Callers get an instance from an inflate overload, which inflates,
 * optionally attaches and then delegates to bind. They can also call bind on an existing root.
 * bind looks each child up by id in a fixed order and either constructs the object or throws,
 * naming the first absent id.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterPopQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private AdapterPopQrcodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrcode, @NonNull TextView tvCancel, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the one-argument form never touches a
    // container and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as the inflater's attach flag even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind needs
    // the root; the root is then added to parent once, by addView.
    View root = inflater.inflate(R.layout.adapter_pop_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopQrcodeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.img_qrcode;
      // Lookups search descendants of rootView only, so an id placed on the root itself would be
      // reported as missing.
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterPopQrcodeLayoutBinding((LinearLayout) rootView, imgQrcode, tvCancel, tvMsg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
