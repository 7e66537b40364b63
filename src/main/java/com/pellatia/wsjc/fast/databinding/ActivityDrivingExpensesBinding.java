/*
 * Holds typed references to the views of the activity_driving_expenses layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds every required child by ID, stops at the first
 * one that is absent and throws, and otherwise hands them all to the private constructor. The
 * resulting object is immutable: each field is set once, and getRoot returns the ConstraintLayout
 * that was bound.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.travel.TravelDetailView;
import com.pellatia.wsjc.fast.R;

public final class ActivityDrivingExpensesBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterTravelPayTvPay;

  /**
   * A ConstraintLayout Group holds no children of its own; its visibility is applied to the views
   * it references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final ImageView imgAppeal;

  @NonNull
  public final ImageView imgAppealBottom;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llAppealBottom;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvAppealBottom;

  @NonNull
  public final View viewPayBg;

  @NonNull
  public final TravelDetailView viewTravelDetail;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDrivingExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterTravelPayTvPay, @NonNull Group groupPay,
      @NonNull ImageView imgAppeal, @NonNull ImageView imgAppealBottom,
      @NonNull LinearLayout llAppeal, @NonNull LinearLayout llAppealBottom,
      @NonNull TextView tvAppeal, @NonNull TextView tvAppealBottom, @NonNull View viewPayBg,
      @NonNull TravelDetailView viewTravelDetail) {
    this.rootView = rootView;
    this.adapterTravelPayTvPay = adapterTravelPayTvPay;
    this.groupPay = groupPay;
    this.imgAppeal = imgAppeal;
    this.imgAppealBottom = imgAppealBottom;
    this.llAppeal = llAppeal;
    this.llAppealBottom = llAppealBottom;
    this.tvAppeal = tvAppeal;
    this.tvAppealBottom = tvAppealBottom;
    this.viewPayBg = viewPayBg;
    this.viewTravelDetail = viewTravelDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no parent to build layout params
    // from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflating with attachment returns the parent rather
    // than the layout root; adding the root by hand below keeps bind working on the layout's own
    // root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_driving_expenses, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingExpensesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block and skips the return, landing at the throw with id still holding
    // the ID just tried.
    missingId: {
      id = R.id.adapter_travel_pay_tv_pay;
      // findChildViewById returns null when no view with this ID is found under rootView, and that
      // null triggers the break.
      TextView adapterTravelPayTvPay = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvPay == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.img_appeal;
      ImageView imgAppeal = ViewBindings.findChildViewById(rootView, id);
      if (imgAppeal == null) {
        break missingId;
      }

      id = R.id.img_appeal_bottom;
      ImageView imgAppealBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgAppealBottom == null) {
        break missingId;
      }

      id = R.id.ll_appeal;
      LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.ll_appeal_bottom;
      LinearLayout llAppealBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAppealBottom == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_appeal_bottom;
      TextView tvAppealBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealBottom == null) {
        break missingId;
      }

      id = R.id.view_pay_bg;
      View viewPayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPayBg == null) {
        break missingId;
      }

      id = R.id.view_travel_detail;
      TravelDetailView viewTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelDetail == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityDrivingExpensesBinding((ConstraintLayout) rootView, adapterTravelPayTvPay,
          groupPay, imgAppeal, imgAppealBottom, llAppeal, llAppealBottom, tvAppeal, tvAppealBottom,
          viewPayBg, viewTravelDetail);
    }
    // For example, if img_appeal is absent, id was set to R.id.img_appeal just before its lookup,
    // so getResourceName gives a name of the form package:id/img_appeal and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
