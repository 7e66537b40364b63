/*
 * Holds typed references to the views of the car plate layout: the LinearLayout root, the
 * carPlateCancle LinearLayout and the carPlateRecycler RecyclerView. Both inflate overloads end in
 * bind, which is also the only caller of the private constructor, so every instance comes from a
 * root whose required children were all found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainLayoutCarPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carPlateCancle;

  @NonNull
  public final RecyclerView carPlateRecycler;

  private MainLayoutCarPlateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carPlateCancle, @NonNull RecyclerView carPlateRecycler) {
    this.rootView = rootView;
    this.carPlateCancle = carPlateCancle;
    this.carPlateRecycler = carPlateRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutCarPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which
    // bind needs. Attaching is done by addView instead, and that throws a NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.main_layout_car_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutCarPlateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.car_plate_cancle;
      LinearLayout carPlateCancle = ViewBindings.findChildViewById(rootView, id);
      if (carPlateCancle == null) {
        break missingId;
      }

      id = R.id.car_plate_recycler;
      RecyclerView carPlateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carPlateRecycler == null) {
        break missingId;
      }

      return new MainLayoutCarPlateBinding((LinearLayout) rootView, carPlateCancle,
          carPlateRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
