/*
 * Wraps the main_adapter_car_plate layout, which is a single TextView. That view is both the root
 * and adapterCarplateInfo, and both inflate overloads end in bind.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

public final class MainAdapterCarPlateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView adapterCarplateInfo;

  private MainAdapterCarPlateBinding(@NonNull TextView rootView,
      @NonNull TextView adapterCarplateInfo) {
    this.rootView = rootView;
    this.adapterCarplateInfo = adapterCarplateInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCarPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_adapter_car_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCarPlateBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so it is checked here. A view that is not a
    // TextView makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView adapterCarplateInfo = (TextView) rootView;

    return new MainAdapterCarPlateBinding((TextView) rootView, adapterCarplateInfo);
  }
}
