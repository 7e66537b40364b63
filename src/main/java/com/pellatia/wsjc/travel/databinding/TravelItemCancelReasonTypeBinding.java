/*
 * Binds the travel_item_cancel_reason_type layout, whose root is itself a TextView with no
 * children. The same view fills both rootView and tvCancelReasonType, so getRoot and the field
 * return one object. inflate delegates to bind, which needs no id lookups.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.travel.R;

public final class TravelItemCancelReasonTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCancelReasonType;

  private TravelItemCancelReasonTypeBinding(@NonNull TextView rootView,
      @NonNull TextView tvCancelReasonType) {
    this.rootView = rootView;
    this.tvCancelReasonType = tvCancelReasonType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemCancelReasonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemCancelReasonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_cancel_reason_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemCancelReasonTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named field, so no findChildViewById call is made. A root that is
    // not a TextView throws ClassCastException here.
    TextView tvCancelReasonType = (TextView) rootView;

    return new TravelItemCancelReasonTypeBinding((TextView) rootView, tvCancelReasonType);
  }
}
