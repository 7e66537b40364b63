/*
 * Binds the main_dialog_regist_redbag_layout view tree to typed fields, so callers reach its
 * button, image, rows, coupon RecyclerView and text view without repeated ID lookups. Either
 * inflate method builds the tree and passes its root to bind, which can also be called on a tree
 * inflated elsewhere. bind returns a fully filled binding or throws, and the fields never change
 * afterward.
 */
package com.pellatia.passenger_adapter.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

@SuppressLint("NonConstantResourceId")
public final class MainDialogRegistRedbagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivBgStar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recCoupons;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGoCar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MainDialogRegistRedbagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView ivBgStar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recCoupons,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvGoCar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBgStar = ivBgStar;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.recCoupons = recCoupons;
    this.rlContent = rlContent;
    this.tvGoCar = tvGoCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRegistRedbagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot false so the root gets layout
   * parameters that fit that parent, then the root is added by hand only when attachToParent is
   * true.
   */
  @NonNull
  public static MainDialogRegistRedbagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_regist_redbag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRegistRedbagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the view that
    // was missing. Checks run in field order and stop at the first gap: if both ll_top and
    // rec_coupons are absent, only ll_top is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_bg_star;
      ImageView ivBgStar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rec_coupons;
      RecyclerView recCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recCoupons == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_go_car;
      TextView tvGoCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new MainDialogRegistRedbagLayoutBinding((RelativeLayout) rootView, btnCancel, ivBgStar,
          llBottom, llTop, recCoupons, rlContent, tvGoCar);
    }
    // Turns the int ID back into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
