/*
 * Binds the views of the activity_driver_near layout, whose root is a RelativeLayout, to final
 * public fields. The fields cover the title and tool bars, a back image, the refresh area with its
 * texts, a description text and the nearby driver list. inflate creates the layout and passes its
 * root to bind, or bind is called directly on an inflated view. bind looks up nine child ids in a
 * fixed order and throws on the first one missing. The root is used as rlFastDriverNear.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

/**
 * 附近司机界面
 */
public final class ActivityDriverNearBinding implements ViewBinding {
  /**
   * Private layout root returned by getRoot. bind stores the same view in rlFastDriverNear.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgFastDriverNearRefresh;

  /**
   * This field is the root view, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlFastDriverNear;

  @NonNull
  public final ImageView rlFastDriverNearImgBack;

  @NonNull
  public final RelativeLayout rlFastDriverNearRefresh;

  @NonNull
  public final RelativeLayout rlFastDriverNearTitle;

  @NonNull
  public final RelativeLayout rlToolTop;

  @NonNull
  public final RecyclerView rvFastDriverNear;

  @NonNull
  public final TextView tvFunctionDesc;

  @NonNull
  public final TextView tvNearTitle;

  @NonNull
  public final TextView txtFastDriverNearRefresh;

  @NonNull
  public final TextView txtFastDriverNearRefreshHint;

  /**
   * Receives the root twice, as rootView and as rlFastDriverNear, followed by the nine looked-up
   * views in field order.
   */
  private ActivityDriverNearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imgFastDriverNearRefresh, @NonNull RelativeLayout rlFastDriverNear,
      @NonNull ImageView rlFastDriverNearImgBack, @NonNull RelativeLayout rlFastDriverNearRefresh,
      @NonNull RelativeLayout rlFastDriverNearTitle, @NonNull RelativeLayout rlToolTop,
      @NonNull RecyclerView rvFastDriverNear, @NonNull TextView tvFunctionDesc,
      @NonNull TextView tvNearTitle, @NonNull TextView txtFastDriverNearRefresh,
      @NonNull TextView txtFastDriverNearRefreshHint) {
    this.rootView = rootView;
    this.imgFastDriverNearRefresh = imgFastDriverNearRefresh;
    this.rlFastDriverNear = rlFastDriverNear;
    this.rlFastDriverNearImgBack = rlFastDriverNearImgBack;
    this.rlFastDriverNearRefresh = rlFastDriverNearRefresh;
    this.rlFastDriverNearTitle = rlFastDriverNearTitle;
    this.rlToolTop = rlToolTop;
    this.rvFastDriverNear = rvFastDriverNear;
    this.tvFunctionDesc = tvFunctionDesc;
    this.tvNearTitle = tvNearTitle;
    this.txtFastDriverNearRefresh = txtFastDriverNearRefresh;
    this.txtFastDriverNearRefreshHint = txtFastDriverNearRefreshHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is free to be set as content or
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. Passing true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_driver_near, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverNearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_fast_driver_near_refresh;
      // Declared as a TextView, so the element with this id must be a TextView or a subclass.
      // Otherwise the assignment throws ClassCastException instead of the missing-view error.
      TextView imgFastDriverNearRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgFastDriverNearRefresh == null) {
        break missingId;
      }

      // No null check is needed because this is the root view itself. A root of another type fails
      // with ClassCastException here.
      RelativeLayout rlFastDriverNear = (RelativeLayout) rootView;

      id = R.id.rl_fast_driver_near_img_back;
      ImageView rlFastDriverNearImgBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFastDriverNearImgBack == null) {
        break missingId;
      }

      id = R.id.rl_fast_driver_near_refresh;
      RelativeLayout rlFastDriverNearRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlFastDriverNearRefresh == null) {
        break missingId;
      }

      id = R.id.rl_fast_driver_near_title;
      RelativeLayout rlFastDriverNearTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFastDriverNearTitle == null) {
        break missingId;
      }

      id = R.id.rl_tool_top;
      RelativeLayout rlToolTop = ViewBindings.findChildViewById(rootView, id);
      if (rlToolTop == null) {
        break missingId;
      }

      id = R.id.rv_fast_driver_near;
      RecyclerView rvFastDriverNear = ViewBindings.findChildViewById(rootView, id);
      if (rvFastDriverNear == null) {
        break missingId;
      }

      id = R.id.tv_function_desc;
      TextView tvFunctionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDesc == null) {
        break missingId;
      }

      id = R.id.tv_near_title;
      TextView tvNearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearTitle == null) {
        break missingId;
      }

      id = R.id.txt_fast_driver_near_refresh;
      TextView txtFastDriverNearRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtFastDriverNearRefresh == null) {
        break missingId;
      }

      id = R.id.txt_fast_driver_near_refresh_hint;
      TextView txtFastDriverNearRefreshHint = ViewBindings.findChildViewById(rootView, id);
      if (txtFastDriverNearRefreshHint == null) {
        break missingId;
      }

      // Builds the binding only after all nine lookups have returned views, so every public field
      // is non-null.
      return new ActivityDriverNearBinding((RelativeLayout) rootView, imgFastDriverNearRefresh,
          rlFastDriverNear, rlFastDriverNearImgBack, rlFastDriverNearRefresh, rlFastDriverNearTitle,
          rlToolTop, rvFastDriverNear, tvFunctionDesc, tvNearTitle, txtFastDriverNearRefresh,
          txtFastDriverNearRefreshHint);
    }
    // Turns the first id that failed into its full resource name. If both the back image and the
    // list are absent, only the back image id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
