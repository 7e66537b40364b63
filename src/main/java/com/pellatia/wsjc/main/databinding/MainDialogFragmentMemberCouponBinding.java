/*
 * Holds typed references to four views of the main_dialog_fragment_member_coupon layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up imgClose, ryMember, tvSure and viewBg in that order and constructs the binding
 * only when all four are found. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogFragmentMemberCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView ryMember;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as plain View, so any view class under view_bg passes the lookup, and this field never
   * fails on a cast.
   */
  @NonNull
  public final View viewBg;

  private MainDialogFragmentMemberCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView ryMember, @NonNull TextView tvSure,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ryMember = ryMember;
    this.tvSure = tvSure;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogFragmentMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogFragmentMemberCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root even when a parent is given; the
    // parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.main_dialog_fragment_member_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogFragmentMemberCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both ry_member and tv_sure were absent, id holds
    // ry_member when the break occurs, so only that id is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ry_member;
      RecyclerView ryMember = ViewBindings.findChildViewById(rootView, id);
      if (ryMember == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new MainDialogFragmentMemberCouponBinding((ConstraintLayout) rootView, imgClose,
          ryMember, tvSure, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
