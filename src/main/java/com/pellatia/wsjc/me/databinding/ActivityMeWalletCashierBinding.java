/*
 * Gives typed references to the eleven child views of the activity_me_wallet_cashier layout and to
 * its ConstraintLayout root. inflate builds the tree and forwards the root to bind. bind looks up
 * each child under that root by id, in field order, and stops at the first one not found. It calls
 * the private constructor only when all eleven are present, so every public field of an instance
 * refers to a view from the bound tree.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final LinearLayout clSmartRecycle;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final LinearLayout llMoneryView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView topTitleView;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvMoneryTips;

  @NonNull
  public final TextView tvMoneryUnit;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Reached only from bind, after every lookup returned non-null. Fields are stored as given, so
   * the binding holds the views themselves rather than copies of them.
   */
  private ActivityMeWalletCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull LinearLayout clSmartRecycle,
      @NonNull FrameLayout flCommit, @NonNull LinearLayout llMoneryView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleView topTitleView, @NonNull TextView tvMonery, @NonNull TextView tvMoneryTips,
      @NonNull TextView tvMoneryUnit, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clSmartRecycle = clSmartRecycle;
    this.flCommit = flCommit;
    this.llMoneryView = llMoneryView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvMonery = tvMonery;
    this.tvMoneryTips = tvMoneryTips;
    this.tvMoneryUnit = tvMoneryUnit;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // The explicit addView then attaches when asked. A true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_me_wallet_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletCashierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. Breaking
    // out is the only way to reach the throw below, because the block otherwise ends in a return.
    missingId: {
      id = R.id.cl_header_view;
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_smart_recycle;
      LinearLayout clSmartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clSmartRecycle == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.ll_monery_view;
      LinearLayout llMoneryView = ViewBindings.findChildViewById(rootView, id);
      if (llMoneryView == null) {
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

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.tv_monery_tips;
      TextView tvMoneryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryTips == null) {
        break missingId;
      }

      id = R.id.tv_monery_unit;
      TextView tvMoneryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneryUnit == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here.
      return new ActivityMeWalletCashierBinding((ConstraintLayout) rootView, clHeaderView,
          clSmartRecycle, flCommit, llMoneryView, recyclerView, refreshLayout, topTitleView,
          tvMonery, tvMoneryTips, tvMoneryUnit, tvPayTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_pay_title yields a name ending in id/tv_pay_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
