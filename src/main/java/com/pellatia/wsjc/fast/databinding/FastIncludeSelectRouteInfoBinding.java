/*
 * Wraps the inflated fast_include_select_route_info layout so callers get typed handles to its
 * route, fare and light-count views without calling findViewById themselves. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves each child by ID and
 * calls the private constructor; it can also be called directly on a view that already holds this
 * layout. Every field is final, so a binding keeps pointing at the views it found for its whole
 * life.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class FastIncludeSelectRouteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by searching
   * the children.
   */
  @NonNull
  public final ConstraintLayout constrainId;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyYuan;

  @NonNull
  public final TextView tvRouteFeeTip;

  @NonNull
  public final TextView tvRouteKm;

  @NonNull
  public final TextView tvRouteLightCount;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteTime;

  /**
   * Private and unchecked: bind is its only caller and has already null-checked every view it
   * passes in.
   */
  private FastIncludeSelectRouteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainId, @NonNull ImageView imgLight, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyYuan, @NonNull TextView tvRouteFeeTip, @NonNull TextView tvRouteKm,
      @NonNull TextView tvRouteLightCount, @NonNull TextView tvRouteName,
      @NonNull TextView tvRouteTime) {
    this.rootView = rootView;
    this.constrainId = constrainId;
    this.imgLight = imgLight;
    this.tvMoney = tvMoney;
    this.tvMoneyYuan = tvMoneyYuan;
    this.tvRouteFeeTip = tvRouteFeeTip;
    this.tvRouteKm = tvRouteKm;
    this.tvRouteLightCount = tvRouteLightCount;
    this.tvRouteName = tvRouteName;
    this.tvRouteTime = tvRouteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastIncludeSelectRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastIncludeSelectRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // attachment happens below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fast_include_select_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastIncludeSelectRouteInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was absent. For example, with both tv_money and tv_route_km missing, only tv_money is
    // reported.
    missingId: {
      // findChildViewById searches below the root, so the root itself is taken by cast. A root
      // that is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout constrainId = (ConstraintLayout) rootView;

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_yuan;
      TextView tvMoneyYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyYuan == null) {
        break missingId;
      }

      id = R.id.tv_route_fee_tip;
      TextView tvRouteFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFeeTip == null) {
        break missingId;
      }

      id = R.id.tv_route_km;
      TextView tvRouteKm = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteKm == null) {
        break missingId;
      }

      id = R.id.tv_route_light_count;
      TextView tvRouteLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteLightCount == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_route_time;
      TextView tvRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTime == null) {
        break missingId;
      }

      return new FastIncludeSelectRouteInfoBinding((ConstraintLayout) rootView, constrainId,
          imgLight, tvMoney, tvMoneyYuan, tvRouteFeeTip, tvRouteKm, tvRouteLightCount, tvRouteName,
          tvRouteTime);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
