/*
 * Binds the views of the activity_fast_select_route layout, a ConstraintLayout root with eight
 * required children, to final fields. inflate creates the tree with attachToRoot false, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up each id in a fixed order.
 * It returns a fully populated object or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityFastSelectRouteBinding implements ViewBinding {
  /**
   * This private root is what getRoot returns, typed as ConstraintLayout. The cast in bind makes a
   * root of any other type fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final FrameLayout flMap1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView ryRoute;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvTipCount;

  private ActivityFastSelectRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull FrameLayout flMap1, @NonNull ImageView imgBack,
      @NonNull LinearLayout llSure, @NonNull LinearLayout llTip, @NonNull RecyclerView ryRoute,
      @NonNull Space spacer, @NonNull TextView tvTipCount) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.flMap1 = flMap1;
    this.imgBack = imgBack;
    this.llSure = llSure;
    this.llTip = llTip;
    this.ryRoute = ryRoute;
    this.spacer = spacer;
    this.tvTipCount = tvTipCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true it
   * must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityFastSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastSelectRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor, and id still holds the identifier whose
    // lookup returned null. For example, it holds R.id.ll_tip if fl_map through ll_sure were all
    // found.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.fl_map1;
      FrameLayout flMap1 = ViewBindings.findChildViewById(rootView, id);
      if (flMap1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ry_route;
      RecyclerView ryRoute = ViewBindings.findChildViewById(rootView, id);
      if (ryRoute == null) {
        break missingId;
      }

      // The Space view is required too: without the spacer id, binding fails just as it would for
      // a missing map container.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_tip_count;
      TextView tvTipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCount == null) {
        break missingId;
      }

      // This return runs only after all eight lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityFastSelectRouteBinding((ConstraintLayout) rootView, flMap, flMap1, imgBack,
          llSure, llTip, ryRoute, spacer, tvTipCount);
    }
    // Reports only the first failing id by resource name. Later ids were never searched, so other
    // absent views stay unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
