/*
 * Binds a layout whose root is a ConstraintLayout, holding an arrow image, a RecyclerView and two
 * text views, to typed fields. inflate reads the layout resource and hands the detached root to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all four are present. So every public field is non-null from the moment an instance exists,
 * and the fields never change afterwards.
 */
package com.pellatia.wsjc.travel.databinding;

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

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutWaitCarTypesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWaitCarArrow;

  @NonNull
  public final RecyclerView ryCarType;

  @NonNull
  public final TextView tvWaitCarMoney;

  @NonNull
  public final TextView tvWaitCarTitle;

  private TravelLayoutWaitCarTypesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWaitCarArrow, @NonNull RecyclerView ryCarType,
      @NonNull TextView tvWaitCarMoney, @NonNull TextView tvWaitCarTitle) {
    this.rootView = rootView;
    this.imgWaitCarArrow = imgWaitCarArrow;
    this.ryCarType = ryCarType;
    this.tvWaitCarMoney = tvWaitCarMoney;
    this.tvWaitCarTitle = tvWaitCarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutWaitCarTypesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from. The caller
    // must then attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitCarTypesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind always runs on the bare root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_wait_car_types_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitCarTypesViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // The lookups run in the order of the fields. When several children are absent, only the
    // earliest one is reported; for example, a missing img_wait_car_arrow hides a missing
    // ry_car_type.
    missingId: {
      id = R.id.img_wait_car_arrow;
      ImageView imgWaitCarArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitCarArrow == null) {
        break missingId;
      }

      id = R.id.ry_car_type;
      RecyclerView ryCarType = ViewBindings.findChildViewById(rootView, id);
      if (ryCarType == null) {
        break missingId;
      }

      id = R.id.tv_wait_car_money;
      TextView tvWaitCarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCarMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_car_title;
      TextView tvWaitCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitCarTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TravelLayoutWaitCarTypesViewBinding((ConstraintLayout) rootView, imgWaitCarArrow,
          ryCarType, tvWaitCarMoney, tvWaitCarTitle);
    }
    // id names whichever lookup failed. getResourceName turns it into the package:type/name string
    // that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
