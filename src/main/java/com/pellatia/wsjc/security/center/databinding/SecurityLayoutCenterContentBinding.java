/*
 * Binds the security center content layout. It has a RelativeLayout root containing several Linear
 * and Constraint layouts, a NestedScrollView, three RecyclerViews, an SVGAImageView, six TextViews
 * and an XStickyNavContainer. inflate() builds R.layout.security_layout_center_content and calls
 * bind(). bind() looks up seventeen children in a fixed order, uses the root itself for
 * layoutSecurityCenterContent, and passes everything to the private constructor. Any absent child
 * stops the remaining lookups and raises NullPointerException naming that child's resource, so a
 * holder only exists when the layout matches every field.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.pellatia.wsjc.security.center.R;
import com.pellatia.wsjc.security.center.mvp.ui.widget.xstickyhorizon.XStickyNavContainer;

public final class SecurityLayoutCenterContentBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot(). The same RelativeLayout is also exposed as
   * layoutSecurityCenterContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutColumn;

  @NonNull
  public final ConstraintLayout layoutInspection;

  /**
   * Filled by casting the root in bind(), not by a child lookup, so it needs no id and can never
   * be the view reported missing.
   */
  @NonNull
  public final RelativeLayout layoutSecurityCenterContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTool;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvColumn, rvInspection and rvToolsGrid are three separate RecyclerViews. The holder only
   * locates them; adapters and layout managers are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final RecyclerView rvInspection;

  @NonNull
  public final RecyclerView rvToolsGrid;

  @NonNull
  public final SVGAImageView svgaTopView;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSecurityCenterTitle;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvSubHint;

  @NonNull
  public final TextView tvTitleTool;

  /**
   * Like every other field, this container is only located by bind(), never configured, so any
   * setup falls to the code holding the binding.
   */
  @NonNull
  public final XStickyNavContainer xStickynavlayout;

  /**
   * Takes nineteen arguments in field order. The root arrives twice, as rootView and as
   * layoutSecurityCenterContent.
   */
  private SecurityLayoutCenterContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutColumn, @NonNull ConstraintLayout layoutInspection,
      @NonNull RelativeLayout layoutSecurityCenterContent, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutTool, @NonNull ConstraintLayout layoutTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvColumn,
      @NonNull RecyclerView rvInspection, @NonNull RecyclerView rvToolsGrid,
      @NonNull SVGAImageView svgaTopView, @NonNull TextView tvInspection, @NonNull TextView tvMore,
      @NonNull TextView tvSecurityCenterTitle, @NonNull TextView tvSeeDetails,
      @NonNull TextView tvSubHint, @NonNull TextView tvTitleTool,
      @NonNull XStickyNavContainer xStickynavlayout) {
    this.rootView = rootView;
    this.layoutColumn = layoutColumn;
    this.layoutInspection = layoutInspection;
    this.layoutSecurityCenterContent = layoutSecurityCenterContent;
    this.layoutTitle = layoutTitle;
    this.layoutTool = layoutTool;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.rvColumn = rvColumn;
    this.rvInspection = rvInspection;
    this.rvToolsGrid = rvToolsGrid;
    this.svgaTopView = svgaTopView;
    this.tvInspection = tvInspection;
    this.tvMore = tvMore;
    this.tvSecurityCenterTitle = tvSecurityCenterTitle;
    this.tvSeeDetails = tvSeeDetails;
    this.tvSubHint = tvSubHint;
    this.tvTitleTool = tvTitleTool;
    this.xStickynavlayout = xStickynavlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityLayoutCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityLayoutCenterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. Attaching happens
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.security_layout_center_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityLayoutCenterContentBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seventeen lookups, so after a break it names the first view,
    // in this order, that was not found.
    int id;
    missingId: {
      id = R.id.layoutColumn;
      LinearLayout layoutColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumn == null) {
        break missingId;
      }

      id = R.id.layoutInspection;
      ConstraintLayout layoutInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspection == null) {
        break missingId;
      }

      // This cast sits after two lookups. If layoutColumn or layoutInspection is absent, the
      // missing-view exception is raised before a non-RelativeLayout root could fail with
      // ClassCastException.
      RelativeLayout layoutSecurityCenterContent = (RelativeLayout) rootView;

      // The ids mix two naming styles, such as layout_title next to layoutTool. Each lookup must
      // use exactly the id declared in the layout, which does not always match the field name.
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTool;
      ConstraintLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvColumn;
      RecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.rv_inspection;
      RecyclerView rvInspection = ViewBindings.findChildViewById(rootView, id);
      if (rvInspection == null) {
        break missingId;
      }

      id = R.id.rvToolsGrid;
      RecyclerView rvToolsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvToolsGrid == null) {
        break missingId;
      }

      id = R.id.svga_top_view;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      SVGAImageView svgaTopView = ViewBindings.findChildViewById(rootView, id);
      if (svgaTopView == null) {
        break missingId;
      }

      id = R.id.tvInspection;
      TextView tvInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSecurityCenterTitle;
      TextView tvSecurityCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvSubHint;
      TextView tvSubHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHint == null) {
        break missingId;
      }

      id = R.id.tv_title_tool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.xStickynavlayout;
      XStickyNavContainer xStickynavlayout = ViewBindings.findChildViewById(rootView, id);
      if (xStickynavlayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many share a type (three
      // RecyclerViews, three ConstraintLayouts, six TextViews), so a swap would compile and
      // quietly bind the wrong view.
      return new SecurityLayoutCenterContentBinding((RelativeLayout) rootView, layoutColumn,
          layoutInspection, layoutSecurityCenterContent, layoutTitle, layoutTool, layoutTop,
          nestedScrollView, rvColumn, rvInspection, rvToolsGrid, svgaTopView, tvInspection, tvMore,
          tvSecurityCenterTitle, tvSeeDetails, tvSubHint, tvTitleTool, xStickynavlayout);
    }
    // Example: with every view present except tvSubHint and tv_title_tool, id last holds
    // R.id.tvSubHint, so the message ends in id/tvSubHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
