/*
 * Binds the activity_me_account_info layout, whose ConstraintLayout root holds two
 * ConstraintLayouts, an included toolbar, the StatusLayout layoutNet, a RecyclerView, a
 * SmartRefreshLayout and two RelativeLayouts. bind finds each child by id in a fixed order. The
 * header view is found as a plain View and wrapped in its own LayoutToolbarBinding, so callers
 * reach the toolbar's children through headerView rather than through fields here. The binding
 * exists only if all eight lookups succeed.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.lib_uikit.databinding.LayoutToolbarBinding;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.me.R;

public final class ActivityMeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final ConstraintLayout clSmartRecycle;

  /**
   * Holds the binding built from the view found under header_view, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding headerView;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlWithdraw;

  private ActivityMeAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull ConstraintLayout clSmartRecycle,
      @NonNull LayoutToolbarBinding headerView, @NonNull StatusLayout layoutNet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlWithdraw) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clSmartRecycle = clSmartRecycle;
    this.headerView = headerView;
    this.layoutNet = layoutNet;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBank = rlBank;
    this.rlWithdraw = rlWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is invoked on it;
   * inflating with the parent still gives the root matching layout params.
   */
  @NonNull
  public static ActivityMeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAccountInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_header_view;
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_smart_recycle;
      ConstraintLayout clSmartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clSmartRecycle == null) {
        break missingId;
      }

      id = R.id.header_view;
      // Looked up as a plain View because only its presence is checked here; turning it into
      // something typed is left to LayoutToolbarBinding.bind.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later child such as rl_bank is missing, this
      // toolbar binding is created and then dropped when the block breaks.
      LayoutToolbarBinding headerViewBinding = LayoutToolbarBinding.bind(headerView);

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout and recyclerView are each searched for from the root, so how they are nested
      // in the layout does not matter to bind.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new ActivityMeAccountInfoBinding((ConstraintLayout) rootView, clHeaderView,
          clSmartRecycle, headerViewBinding, layoutNet, recyclerView, refreshLayout, rlBank,
          rlWithdraw);
    }
    // With clHeaderView and clSmartRecycle present but header_view absent, id is R.id.header_view
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
