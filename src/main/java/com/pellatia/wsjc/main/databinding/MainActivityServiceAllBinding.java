/*
 * Binds the main_activity_service_all layout, holding its root ConstraintLayout plus a TextView,
 * an ImageView and a RecyclerView as final fields. inflate builds the tree and passes it to bind,
 * which fetches the three children by ID in order and throws if any one is absent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityServiceAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fastTxtTopCitySelect;

  @NonNull
  public final ImageView mainServiceImgBack;

  @NonNull
  public final RecyclerView mainServiceRecyclerView;

  private MainActivityServiceAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fastTxtTopCitySelect, @NonNull ImageView mainServiceImgBack,
      @NonNull RecyclerView mainServiceRecyclerView) {
    this.rootView = rootView;
    this.fastTxtTopCitySelect = fastTxtTopCitySelect;
    this.mainServiceImgBack = mainServiceImgBack;
    this.mainServiceRecyclerView = mainServiceRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static MainActivityServiceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityServiceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent to build layout params, but attachToRoot is false, so the result
    // is always the layout root.
    View root = inflater.inflate(R.layout.main_activity_service_all, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityServiceAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error below.
    int id;
    // Lookups run in field order and id tracks the current one, so if fast_txt_top_city_select and
    // main_service_RecyclerView are both missing, only fast_txt_top_city_select is reported.
    missingId: {
      id = R.id.fast_txt_top_city_select;
      TextView fastTxtTopCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtTopCitySelect == null) {
        break missingId;
      }

      id = R.id.main_service_img_back;
      ImageView mainServiceImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceImgBack == null) {
        break missingId;
      }

      id = R.id.main_service_RecyclerView;
      RecyclerView mainServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceRecyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new MainActivityServiceAllBinding((ConstraintLayout) rootView, fastTxtTopCitySelect,
          mainServiceImgBack, mainServiceRecyclerView);
    }
    // Only reached after a break; the resource name makes the error identify the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
