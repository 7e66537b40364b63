/*
 * Gives typed access to the views of the view_fast_driver_near_new layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind
 * resolves the required children by id in a fixed order and either returns an instance holding all
 * of them or throws a NullPointerException naming the first id it could not find. constrainLayout
 * and getRoot both return the root view itself.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;

public final class ViewFastDriverNearNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final RoundedImageView imgFastDriverNearHeadPortrait;

  @NonNull
  public final RecyclerView rvFastDriverLabel;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvFastDriverNearCarColor;

  @NonNull
  public final TextView tvFastDriverNearCarStyle;

  @NonNull
  public final TextView tvFastDriverNearName;

  @NonNull
  public final TextView tvFastDriverNearNumber;

  @NonNull
  public final TextView tvFastDriverNearOrderNum;

  @NonNull
  public final TextView tvFastDriverNearPartner;

  /**
   * Only bind calls this, and only after every child lookup has produced a non-null view, so each
   * NonNull field holds a live reference into one inflated tree.
   */
  private ViewFastDriverNearNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout,
      @NonNull RoundedImageView imgFastDriverNearHeadPortrait,
      @NonNull RecyclerView rvFastDriverLabel, @NonNull TextView tvCallDriver,
      @NonNull TextView tvFastDriverNearCarColor, @NonNull TextView tvFastDriverNearCarStyle,
      @NonNull TextView tvFastDriverNearName, @NonNull TextView tvFastDriverNearNumber,
      @NonNull TextView tvFastDriverNearOrderNum, @NonNull TextView tvFastDriverNearPartner) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imgFastDriverNearHeadPortrait = imgFastDriverNearHeadPortrait;
    this.rvFastDriverLabel = rvFastDriverLabel;
    this.tvCallDriver = tvCallDriver;
    this.tvFastDriverNearCarColor = tvFastDriverNearCarColor;
    this.tvFastDriverNearCarStyle = tvFastDriverNearCarStyle;
    this.tvFastDriverNearName = tvFastDriverNearName;
    this.tvFastDriverNearNumber = tvFastDriverNearNumber;
    this.tvFastDriverNearOrderNum = tvFastDriverNearOrderNum;
    this.tvFastDriverNearPartner = tvFastDriverNearPartner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastDriverNearNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller must set
    // layout params when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastDriverNearNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. Adding is done below, so bind always receives the root of this layout and
    // not the parent.
    View root = inflater.inflate(R.layout.view_fast_driver_near_new, parent, false);
    // A true attachToParent together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastDriverNearNewBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the constrainLayout view, so no lookup is needed. A root of another
      // class fails here with a ClassCastException before any id is checked.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, after a break, it still names the failing view.
      // The blocks run top to bottom, so the earliest missing id in this sequence is the one
      // reported.
      id = R.id.img_fast_driver_near_head_portrait;
      // A null result means no view under rootView carries this id. A view with this id but a
      // different class causes a ClassCastException here instead.
      RoundedImageView imgFastDriverNearHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastDriverNearHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rv_fast_driver_label;
      RecyclerView rvFastDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvFastDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_call_driver;
      TextView tvCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDriver == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_color;
      TextView tvFastDriverNearCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarColor == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_style;
      TextView tvFastDriverNearCarStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarStyle == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_name;
      TextView tvFastDriverNearName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearName == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_number;
      TextView tvFastDriverNearNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearNumber == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_order_num;
      TextView tvFastDriverNearOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_partner;
      TextView tvFastDriverNearPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearPartner == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed. The first two arguments are the same
      // root object, cast twice.
      return new ViewFastDriverNearNewBinding((ConstraintLayout) rootView, constrainLayout,
          imgFastDriverNearHeadPortrait, rvFastDriverLabel, tvCallDriver, tvFastDriverNearCarColor,
          tvFastDriverNearCarStyle, tvFastDriverNearName, tvFastDriverNearNumber,
          tvFastDriverNearOrderNum, tvFastDriverNearPartner);
    }
    // The numeric id is converted to its resource name so that the exception message identifies
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
