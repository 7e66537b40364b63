/*
 * Wraps a growth-points layout whose root is a ConstraintLayout and keeps typed references to
 * three TextViews beneath it. Callers get a binding through inflate, which inflates the layout and
 * hands the root to bind, or by calling bind on a view inflated elsewhere. bind looks each child
 * up once, so the fields can then be read without further lookups. A layout lacking any of the
 * three ids makes bind throw rather than return a partial binding.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutTravelGrowthPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * it by id.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip1;

  @NonNull
  public final TextView tvContentTip2;

  private LayoutTravelGrowthPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip1, @NonNull TextView tvContentTip2) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.tvContent = tvContent;
    this.tvContentTip1 = tvContentTip1;
    this.tvContentTip2 = tvContentTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelGrowthPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelGrowthPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the returned view stays the
    // layout's own root, which bind needs. A true attachToParent requires a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_travel_growth_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelGrowthPointsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // beneath rootView. A root of another type throws ClassCastException here.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tip1;
      TextView tvContentTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip1 == null) {
        break missingId;
      }

      id = R.id.tv_content_tip2;
      TextView tvContentTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip2 == null) {
        break missingId;
      }

      return new LayoutTravelGrowthPointsBinding((ConstraintLayout) rootView, constrainLayout,
          tvContent, tvContentTip1, tvContentTip2);
    }
    // Reached only after a break. The first missing id in lookup order wins: if tv_content_tip1 is
    // absent, tvContent is found first, and the message then ends in the full resource name of
    // id/tv_content_tip1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
