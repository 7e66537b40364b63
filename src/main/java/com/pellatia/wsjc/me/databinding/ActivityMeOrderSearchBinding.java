/*
 * Binds the activity_me_order_search layout: a LinearLayout root with a ConstraintLayout, a
 * ClearEditText, an ImageView and a FrameLayout among its descendants. inflate creates the tree
 * and hands the root to bind. bind resolves the four children by ID before calling the private
 * constructor. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ClearEditText;
import com.pellatia.wsjc.me.R;

public final class ActivityMeOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Plain FrameLayout found by the layout ID; this binding puts no content into it.
   */
  @NonNull
  public final FrameLayout layout;

  private ActivityMeOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_me_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOrderSearchBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // Four lookups run in order: cl_top_view, et_search, iv_back, then layout. A break from any of
    // them skips the return and reports that ID.
    missingId: {
      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMeOrderSearchBinding((LinearLayout) rootView, clTopView, etSearch, ivBack,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
