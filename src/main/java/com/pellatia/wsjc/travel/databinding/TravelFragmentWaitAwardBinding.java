/*
 * Binds the travel_fragment_wait_award layout, whose ConstraintLayout root holds a
 * HorizontalScrollView, a RecyclerView, a SeekBar, four LinearLayouts and five TextViews. bind
 * looks up twelve child ids in a fixed order and stops at the first missing one, throwing with
 * that id's name. If all twelve are found, it builds the binding. The root is reachable both
 * through getRoot and through the public root field, and both refer to the same ConstraintLayout.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelFragmentWaitAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsProgress;

  @NonNull
  public final LinearLayout llInstantAwardLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTipLayout;

  @NonNull
  public final LinearLayout rlProgress;

  /**
   * Holds the same object as rootView. It is set from the root cast in bind, not from a child
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAwardTip;

  @NonNull
  public final TextView tvInstantTip;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSon;

  @NonNull
  public final TextView tvYuanCoupon;

  private TravelFragmentWaitAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsProgress, @NonNull LinearLayout llInstantAwardLayout,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTipLayout,
      @NonNull LinearLayout rlProgress, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvProgress, @NonNull SeekBar sbProgress, @NonNull TextView tvAwardTip,
      @NonNull TextView tvInstantTip, @NonNull TextView tvMin, @NonNull TextView tvSon,
      @NonNull TextView tvYuanCoupon) {
    this.rootView = rootView;
    this.hsProgress = hsProgress;
    this.llInstantAwardLayout = llInstantAwardLayout;
    this.llTime = llTime;
    this.llTipLayout = llTipLayout;
    this.rlProgress = rlProgress;
    this.root = root;
    this.rvProgress = rvProgress;
    this.sbProgress = sbProgress;
    this.tvAwardTip = tvAwardTip;
    this.tvInstantTip = tvInstantTip;
    this.tvMin = tvMin;
    this.tvSon = tvSon;
    this.tvYuanCoupon = tvYuanCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentWaitAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentWaitAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes layout params; the
    // explicit addView attaches the view and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.travel_fragment_wait_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentWaitAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and break at the first null, with id left on the failing id. For
    // example, with tv_min absent, the first nine lookups (hs_progress through tv_instant_tip)
    // succeed, the tenth breaks, and tv_son and tv_yuan_coupon are never searched.
    missingId: {
      id = R.id.hs_progress;
      HorizontalScrollView hsProgress = ViewBindings.findChildViewById(rootView, id);
      if (hsProgress == null) {
        break missingId;
      }

      id = R.id.ll_instant_award_layout;
      LinearLayout llInstantAwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInstantAwardLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_tip_layout;
      LinearLayout llTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipLayout == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-id
      // exception, even if later children are also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_award_tip;
      TextView tvAwardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTip == null) {
        break missingId;
      }

      id = R.id.tv_instant_tip;
      TextView tvInstantTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantTip == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_son;
      TextView tvSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSon == null) {
        break missingId;
      }

      id = R.id.tv_yuan_coupon;
      TextView tvYuanCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanCoupon == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter. Both casts give the same object, which
      // ends up in both rootView and root.
      return new TravelFragmentWaitAwardBinding((ConstraintLayout) rootView, hsProgress,
          llInstantAwardLayout, llTime, llTipLayout, rlProgress, root, rvProgress, sbProgress,
          tvAwardTip, tvInstantTip, tvMin, tvSon, tvYuanCoupon);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
