/*
 * Binds the message-login screen: a FrameLayout root with eleven views looked up directly, plus an
 * included verification-code layout that gets its own nested binding. inflate turns the
 * activity_login_msg resource into a view tree and hands it to bind. bind resolves each required
 * ID in a fixed order, stops at the first absent one and throws with its resource name. The nested
 * part is bound last through LayoutMeLoginCodeBinding.bind, so its own checks run only after every
 * outer view has been found.
 */
package com.pellatia.wsjc.life.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ClearEditText;
import com.pellatia.wsjc.lib_uikit.widget.shape.ShapeLinearLayout;
import com.pellatia.wsjc.life.login.R;

public final class ActivityLoginMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbProctol;

  @NonNull
  public final ClearEditText etInputPhone;

  @NonNull
  public final RelativeLayout flTempView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final TextView ivNextStep;

  @NonNull
  public final LinearLayout llBottonProctol;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ShapeLinearLayout sllInputPhone;

  @NonNull
  public final TextView tvProctol;

  @NonNull
  public final TextView tvRegTips;

  /**
   * Holds a binding, not a view: its getRoot() gives the root of the included layout, and its own
   * fields give the views inside it.
   */
  @NonNull
  public final LayoutMeLoginCodeBinding verifyCodeLayout;

  /**
   * Private, so instances come only from bind, after each argument has been looked up and found.
   */
  private ActivityLoginMsgBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbProctol,
      @NonNull ClearEditText etInputPhone, @NonNull RelativeLayout flTempView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoginBg, @NonNull TextView ivNextStep,
      @NonNull LinearLayout llBottonProctol, @NonNull ConstraintLayout loginLayout,
      @NonNull ShapeLinearLayout sllInputPhone, @NonNull TextView tvProctol,
      @NonNull TextView tvRegTips, @NonNull LayoutMeLoginCodeBinding verifyCodeLayout) {
    this.rootView = rootView;
    this.cbProctol = cbProctol;
    this.etInputPhone = etInputPhone;
    this.flTempView = flTempView;
    this.ivBack = ivBack;
    this.ivLoginBg = ivLoginBg;
    this.ivNextStep = ivNextStep;
    this.llBottonProctol = llBottonProctol;
    this.loginLayout = loginLayout;
    this.sllInputPhone = sllInputPhone;
    this.tvProctol = tvProctol;
    this.tvRegTips = tvRegTips;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that suit it. Attaching
    // happens in the next step when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id still holds that view's resource ID. For example, a missing iv_back ends the search
    // there, and ll_botton_proctol and the later IDs are never examined.
    missingId: {
      id = R.id.cb_proctol;
      CheckBox cbProctol = ViewBindings.findChildViewById(rootView, id);
      if (cbProctol == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      ClearEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.fl_temp_view;
      RelativeLayout flTempView = ViewBindings.findChildViewById(rootView, id);
      if (flTempView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      TextView ivNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.ll_botton_proctol;
      LinearLayout llBottonProctol = ViewBindings.findChildViewById(rootView, id);
      if (llBottonProctol == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.sll_input_phone;
      ShapeLinearLayout sllInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (sllInputPhone == null) {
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

      id = R.id.verifyCodeLayout;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are resolved by the nested bind.
      View verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }
      // The nested bind throws its own exception, naming an ID from the included layout, if one of
      // its views is absent. It also casts this view to a LinearLayout, so the include's root must
      // be one.
      LayoutMeLoginCodeBinding binding_verifyCodeLayout = LayoutMeLoginCodeBinding.bind(verifyCodeLayout);

      return new ActivityLoginMsgBinding((FrameLayout) rootView, cbProctol, etInputPhone,
          flTempView, ivBack, ivLoginBg, ivNextStep, llBottonProctol, loginLayout, sllInputPhone,
          tvProctol, tvRegTips, binding_verifyCodeLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
