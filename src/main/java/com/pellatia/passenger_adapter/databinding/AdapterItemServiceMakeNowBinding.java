/*
 * Holds typed references to the views of the adapter_item_service_make_now layout: a
 * RelativeLayout root with an image and a text view inside it. Both inflate overloads inflate that
 * layout and pass the result to bind. bind looks up the children by id and builds the object only
 * when all of them are present; otherwise it throws, naming the first missing id. The root is
 * stored twice, as rootView and as adapterServiceRlMakeTime.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemServiceMakeNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterServiceImgMakeTime;

  @NonNull
  public final RelativeLayout adapterServiceRlMakeTime;

  @NonNull
  public final TextView adapterServiceTxtMakeNow;

  /**
   * Private, so instances come only from bind, which checks every child first.
   */
  private AdapterItemServiceMakeNowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterServiceImgMakeTime,
      @NonNull RelativeLayout adapterServiceRlMakeTime,
      @NonNull TextView adapterServiceTxtMakeNow) {
    this.rootView = rootView;
    this.adapterServiceImgMakeTime = adapterServiceImgMakeTime;
    this.adapterServiceRlMakeTime = adapterServiceRlMakeTime;
    this.adapterServiceTxtMakeNow = adapterServiceTxtMakeNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceMakeNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceMakeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false keeps
    // the root detached, and attaching happens below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_service_make_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceMakeNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_service_img_make_time;
      ImageView adapterServiceImgMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceImgMakeTime == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the view carrying this id, the root
      // itself, is taken by casting rootView. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout adapterServiceRlMakeTime = (RelativeLayout) rootView;

      id = R.id.adapter_service_txt_make_now;
      TextView adapterServiceTxtMakeNow = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtMakeNow == null) {
        break missingId;
      }

      return new AdapterItemServiceMakeNowBinding((RelativeLayout) rootView,
          adapterServiceImgMakeTime, adapterServiceRlMakeTime, adapterServiceTxtMakeNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
