/*
 * Gives typed references to the twelve child views of the activity_me_wallet_cashier_pay_result
 * layout, including a ScrollTextView and a SmartRefreshLayout, and to its ConstraintLayout root.
 * An instance is created either through inflate, which builds the tree, or straight through bind
 * with an existing root. bind checks the twelve ids in field order and constructs the binding only
 * after all are found. The first absent id aborts with a NullPointerException that names it, so a
 * returned binding has no null fields.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.ScrollTextView;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletCashierPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final LinearLayout clHotProduct;

  @NonNull
  public final ConstraintLayout clScrollContent;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView topTitleView;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final ScrollTextView tvScrollTips;

  /**
   * Private so that only bind, after its checks, can create an instance. Each argument is stored
   * unchanged in the matching final field.
   */
  private ActivityMeWalletCashierPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull LinearLayout clHotProduct,
      @NonNull ConstraintLayout clScrollContent, @NonNull ImageView ivPayResult,
      @NonNull ImageView ivSafe, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView topTitleView,
      @NonNull TextView tvBuyInfo, @NonNull TextView tvOrderInfo, @NonNull TextView tvPayResult,
      @NonNull ScrollTextView tvScrollTips) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clHotProduct = clHotProduct;
    this.clScrollContent = clScrollContent;
    this.ivPayResult = ivPayResult;
    this.ivSafe = ivSafe;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvBuyInfo = tvBuyInfo;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPayResult = tvPayResult;
    this.tvScrollTips = tvScrollTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root field is private and exposed through this override of ViewBinding.getRoot, typed as
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletCashierPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: it delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletCashierPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent contributes layout params only.
    // Attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_me_wallet_cashier_pay_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletCashierPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, and whichever comes back null first breaks out with id
    // naming it. If both iv_safe and tv_scroll_tips are missing, the message names iv_safe,
    // because it is checked fifth and tv_scroll_tips twelfth.
    missingId: {
      id = R.id.cl_header_view;
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_hot_product;
      LinearLayout clHotProduct = ViewBindings.findChildViewById(rootView, id);
      if (clHotProduct == null) {
        break missingId;
      }

      id = R.id.cl_scroll_content;
      ConstraintLayout clScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (clScrollContent == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.iv_safe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_buy_info;
      TextView tvBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tips;
      ScrollTextView tvScrollTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMeWalletCashierPayResultBinding((ConstraintLayout) rootView, clHeaderView,
          clHotProduct, clScrollContent, ivPayResult, ivSafe, recyclerView, refreshLayout,
          topTitleView, tvBuyInfo, tvOrderInfo, tvPayResult, tvScrollTips);
    }
    // Converts the failing numeric id back to its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
