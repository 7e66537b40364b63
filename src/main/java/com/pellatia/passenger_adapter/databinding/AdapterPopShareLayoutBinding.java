/*
 * Binds the adapter_pop_share_layout views to final fields: a RelativeLayout root, four
 * ShareItemView children and a cancel TextView. Both inflate overloads end in bind, which looks up
 * the five children by id in order. It constructs the object once all are found, and otherwise
 * throws naming the first one that is absent. getRoot returns RelativeLayout, matching the cast
 * bind applies to the root.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.ShareItemView;

public final class AdapterPopShareLayoutBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings here; bind casts the
   * root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShareItemView shareQQ;

  @NonNull
  public final ShareItemView shareQzone;

  @NonNull
  public final ShareItemView shareWeichat;

  @NonNull
  public final ShareItemView shareWxcircle;

  @NonNull
  public final TextView tvCancel;

  private AdapterPopShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareItemView shareQQ, @NonNull ShareItemView shareQzone,
      @NonNull ShareItemView shareWeichat, @NonNull ShareItemView shareWxcircle,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareWeichat = shareWeichat;
    this.shareWxcircle = shareWxcircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back; the addView below attaches it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_pop_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopShareLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // The lookup result is cast to the variable's declared type, so a view under share_QQ that
      // is not a ShareItemView throws ClassCastException here instead of yielding null.
      id = R.id.share_QQ;
      ShareItemView shareQQ = ViewBindings.findChildViewById(rootView, id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      ShareItemView shareQzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_weichat;
      ShareItemView shareWeichat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeichat == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      ShareItemView shareWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (shareWxcircle == null) {
        break missingId;
      }

      // tv_cancel is checked last, so it is reported only when all four share views were found.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new AdapterPopShareLayoutBinding((RelativeLayout) rootView, shareQQ, shareQzone,
          shareWeichat, shareWxcircle, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
