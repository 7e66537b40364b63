/*
 * Holds typed references to the views of the activity_me_login layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and delegates to bind. bind finds the eight
 * child views by ID in a fixed order and builds the instance through the private constructor. The
 * first ID that cannot be found ends binding with a NullPointerException naming it. All fields are
 * final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ClearEditText;
import com.pellatia.wsjc.me.R;

public final class ActivityMeLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProctol;

  /**
   * The generic lookup in bind assigns the found view straight to this ClearEditText type, so a
   * view with this ID of another class fails with ClassCastException rather than a missing-ID
   * error.
   */
  @NonNull
  public final ClearEditText etInputPhone;

  @NonNull
  public final FrameLayout flTempView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextStep;

  @NonNull
  public final LinearLayout llBottonProctol;

  @NonNull
  public final TextView tvProctol;

  @NonNull
  public final TextView tvRegTips;

  private ActivityMeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbProctol,
      @NonNull ClearEditText etInputPhone, @NonNull FrameLayout flTempView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNextStep,
      @NonNull LinearLayout llBottonProctol, @NonNull TextView tvProctol,
      @NonNull TextView tvRegTips) {
    this.rootView = rootView;
    this.cbProctol = cbProctol;
    this.etInputPhone = etInputPhone;
    this.flTempView = flTempView;
    this.ivBack = ivBack;
    this.ivNextStep = ivNextStep;
    this.llBottonProctol = llBottonProctol;
    this.tvProctol = tvProctol;
    this.tvRegTips = tvRegTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached; the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; with
    // true it would return the parent. Attaching is done separately below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_me_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeLoginBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // Lookups run in the order below, cb_proctol first, then etInputPhone and so on. When several
    // views are missing, only the first one checked appears in the exception.
    missingId: {
      id = R.id.cb_proctol;
      CheckBox cbProctol = ViewBindings.findChildViewById(rootView, id);
      if (cbProctol == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      ClearEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_temp_view;
      FrameLayout flTempView = ViewBindings.findChildViewById(rootView, id);
      if (flTempView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ll_botton_proctol;
      LinearLayout llBottonProctol = ViewBindings.findChildViewById(rootView, id);
      if (llBottonProctol == null) {
        break missingId;
      }

      id = R.id.tv_proctol;
      TextView tvProctol = ViewBindings.findChildViewById(rootView, id);
      if (tvProctol == null) {
        break missingId;
      }

      id = R.id.tv_reg_tips;
      TextView tvRegTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegTips == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, matching the
      // rootView field type; any other root throws ClassCastException here.
      return new ActivityMeLoginBinding((ConstraintLayout) rootView, cbProctol, etInputPhone,
          flTempView, ivBack, ivNextStep, llBottonProctol, tvProctol, tvRegTips);
    }
    // id still holds the value from the failed lookup because it is assigned just before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
