/*
 * Gives typed, final references to the twelve child views of R.layout.fragment_home plus its
 * RelativeLayout root. Construction runs one way: an inflate overload parses the layout and hands
 * the root to bind, or a caller passes an already inflated root to bind directly. bind checks the
 * children in field order and, at the first absent one, stops and throws NullPointerException
 * carrying that view's resource name, so no partly filled instance is ever returned. Nothing here
 * holds state beyond these references, which are fixed once the private constructor runs.
 */
package com.pellatia.wsjc.life.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.life.home.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type; bind obtains it by casting the view
   * it was given, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final ImageView ivCloseFloat;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutFloat;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final SmartRefreshLayout rflRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextSwitcher tsSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSearchBtn;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerTop,
      @NonNull ImageView ivCenterBg, @NonNull ImageView ivCloseFloat,
      @NonNull ImageView ivFloatBtn, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout layoutFloat, @NonNull StatusLayout layoutNet,
      @NonNull SmartRefreshLayout rflRecommend, @NonNull RecyclerView rvRecommend,
      @NonNull TextSwitcher tsSearch, @NonNull TextView tvAddress, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.ivCenterBg = ivCenterBg;
    this.ivCloseFloat = ivCloseFloat;
    this.ivFloatBtn = ivFloatBtn;
    this.ivTopBg = ivTopBg;
    this.layoutFloat = layoutFloat;
    this.layoutNet = layoutNet;
    this.rflRecommend = rflRecommend;
    this.rvRecommend = rvRecommend;
    this.tsSearch = tsSearch;
    this.tvAddress = tvAddress;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root is created detached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added below
    // with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then tests the lookup result, so any break reaches the code after the
    // block with id naming the view that was not found; with bannerTop absent, no later lookup
    // runs and the message names bannerTop.
    missingId: {
      id = R.id.bannerTop;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.ivCenterBg;
      ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.ivCloseFloat;
      ImageView ivCloseFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloat == null) {
        break missingId;
      }

      id = R.id.ivFloatBtn;
      ImageView ivFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatBtn == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutFloat;
      LinearLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.rflRecommend;
      SmartRefreshLayout rflRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rflRecommend == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tsSearch;
      TextSwitcher tsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tsSearch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is what the @NonNull
      // fields rely on.
      return new FragmentHomeBinding((RelativeLayout) rootView, bannerTop, ivCenterBg,
          ivCloseFloat, ivFloatBtn, ivTopBg, layoutFloat, layoutNet, rflRecommend, rvRecommend,
          tsSearch, tvAddress, tvSearchBtn);
    }
    // Resolves the failing id to a name such as package:id/tvAddress so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
