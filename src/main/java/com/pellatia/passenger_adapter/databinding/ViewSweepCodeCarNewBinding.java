/*
 * Gives typed access to the view_sweep_code_car_new layout, rooted at a ConstraintLayout. It holds
 * nine required children: one RoundedImageView, one RecyclerView and seven TextViews. inflate
 * creates the tree and calls bind, which checks each id in turn and constructs the binding only
 * when all nine exist. A missing view stops binding with an exception that names it. The binding
 * keeps no other state: it stores the root and the found views, and getRoot returns the same root
 * that bind was given.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.RoundedImageView;

public final class ViewSweepCodeCarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's RoundedImageView, so the layout element must be that class for the
   * lookup's result to be assigned here.
   */
  @NonNull
  public final RoundedImageView imgFastHeadPortrait;

  /**
   * Only the RecyclerView view is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvFastDriverLabel;

  @NonNull
  public final TextView tvCallDriver;

  @NonNull
  public final TextView tvFastCarColor;

  @NonNull
  public final TextView tvFastCarStyle;

  @NonNull
  public final TextView tvFastDriverCarNumber;

  @NonNull
  public final TextView tvFastDriverName;

  @NonNull
  public final TextView tvFastDriverOrderNum;

  @NonNull
  public final TextView tvFastDriverPartner;

  /**
   * Reached only from bind after all nine lookups returned views, which is why every parameter can
   * be marked non-null.
   */
  private ViewSweepCodeCarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgFastHeadPortrait, @NonNull RecyclerView rvFastDriverLabel,
      @NonNull TextView tvCallDriver, @NonNull TextView tvFastCarColor,
      @NonNull TextView tvFastCarStyle, @NonNull TextView tvFastDriverCarNumber,
      @NonNull TextView tvFastDriverName, @NonNull TextView tvFastDriverOrderNum,
      @NonNull TextView tvFastDriverPartner) {
    this.rootView = rootView;
    this.imgFastHeadPortrait = imgFastHeadPortrait;
    this.rvFastDriverLabel = rvFastDriverLabel;
    this.tvCallDriver = tvCallDriver;
    this.tvFastCarColor = tvFastCarColor;
    this.tvFastCarStyle = tvFastCarStyle;
    this.tvFastDriverCarNumber = tvFastDriverCarNumber;
    this.tvFastDriverName = tvFastDriverName;
    this.tvFastDriverOrderNum = tvFastDriverOrderNum;
    this.tvFastDriverPartner = tvFastDriverPartner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSweepCodeCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent, leaving the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSweepCodeCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root instead of the parent,
    // which bind needs; manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_sweep_code_car_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSweepCodeCarNewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Nine lookups run in order, and the first null breaks to the error path. For example, if
    // tv_fast_car_color and tv_fast_driver_name are both absent, the fourth check fails first and
    // tv_fast_car_color is the id reported, while later checks never run.
    missingId: {
      id = R.id.img_fast_head_portrait;
      // The generic return type of findChildViewById is inferred from this variable, so a view of
      // another class under this id would fail on the assignment rather than return null.
      RoundedImageView imgFastHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastHeadPortrait == null) {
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

      id = R.id.tv_fast_car_color;
      TextView tvFastCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCarColor == null) {
        break missingId;
      }

      id = R.id.tv_fast_car_style;
      TextView tvFastCarStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCarStyle == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_car_number;
      TextView tvFastDriverCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_name;
      TextView tvFastDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverName == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_order_num;
      TextView tvFastDriverOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_partner;
      TextView tvFastDriverPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverPartner == null) {
        break missingId;
      }

      // Only built once every lookup succeeded; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ViewSweepCodeCarNewBinding((ConstraintLayout) rootView, imgFastHeadPortrait,
          rvFastDriverLabel, tvCallDriver, tvFastCarColor, tvFastCarStyle, tvFastDriverCarNumber,
          tvFastDriverName, tvFastDriverOrderNum, tvFastDriverPartner);
    }
    // getResourceName gives the package:type/name text of the failing id, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
