/*
 * Binds the withdrawal layout R.layout.activity_me_wallet_withdraw to typed view references. Both
 * inflate overloads build the view tree and pass it to bind. bind finds ten required descendants
 * and stores them, with the LinearLayout root, in an instance whose fields never change. Because
 * every route ends in bind, a layout lacking any of those IDs fails with a NullPointerException
 * naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ClearEditText;
import com.pellatia.wsjc.lib_uikit.widget.ItemView;
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletWithdrawBinding implements ViewBinding {
  /**
   * The root of the tree, exposed through getRoot; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final ItemView ivBank;

  @NonNull
  public final View ivLine;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Private, so instances only come from bind, which calls this only after all ten lookups
   * returned non-null.
   */
  private ActivityMeWalletWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etMoney, @NonNull FrameLayout flCommit, @NonNull ItemView ivBank,
      @NonNull View ivLine, @NonNull StatusLayout layoutNet, @NonNull TextView tvErrorTips,
      @NonNull TextView tvMoneyAll, @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.flCommit = flCommit;
    this.ivBank = ivBank;
    this.ivLine = ivLine;
    this.layoutNet = layoutNet;
    this.tvErrorTips = tvErrorTips;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach forced to false, so the parent only supplies layout params;
   * the root is then added by hand, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMeWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletWithdrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves this labelled block without reaching the constructor and falls through to
    // the error path, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup; a view added here without its own assignment would be
      // reported under the previous view's ID.
      id = R.id.etMoney;
      ClearEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ItemView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvMoneyAll;
      TextView tvMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityMeWalletWithdrawBinding((LinearLayout) rootView, etMoney, flCommit, ivBank,
          ivLine, layoutNet, tvErrorTips, tvMoneyAll, tvMoneyTitle, tvMoneyUnit, tvWithDraw);
    }
    // Turns the numeric ID into its full resource name. For example, if etMoney is found but
    // fl_commit is absent, id is R.id.fl_commit and the name ends in ":id/fl_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
