/*
 * Binds the adapter_item_travel_evaluate layout, whose only view is a TextView that is also the
 * root. There are no children to look up, so bind casts the root and stores it as both rootView
 * and adapterTravelItemTxtEvaluateInfo, which therefore refer to the same object.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemTravelEvaluateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView adapterTravelItemTxtEvaluateInfo;

  private AdapterItemTravelEvaluateBinding(@NonNull TextView rootView,
      @NonNull TextView adapterTravelItemTxtEvaluateInfo) {
    this.rootView = rootView;
    this.adapterTravelItemTxtEvaluateInfo = adapterTravelItemTxtEvaluateInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTravelEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTravelEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_travel_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTravelEvaluateBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextView adapterTravelItemTxtEvaluateInfo = (TextView) rootView;

    return new AdapterItemTravelEvaluateBinding((TextView) rootView,
        adapterTravelItemTxtEvaluateInfo);
  }
}
