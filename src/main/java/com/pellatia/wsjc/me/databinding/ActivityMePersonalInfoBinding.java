/*
 * Binds the activity_me_personal_info layout, whose LinearLayout root contains a ConstraintLayout,
 * an ImageView, three ItemView widgets from lib_uikit and a TextView. inflate builds the tree and
 * calls bind. bind finds six children by ID and passes them to the private constructor, together
 * with the root itself as refreshLayout. A missing child ends binding with a NullPointerException
 * naming its resource ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.ItemView;
import com.pellatia.wsjc.me.R;

public final class ActivityMePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final ItemView ivBirthView;

  @NonNull
  public final ImageView ivHeaderView;

  @NonNull
  public final ItemView ivNicknameView;

  @NonNull
  public final ItemView ivPhoneView;

  /**
   * Same object as the root view, so getRoot() and refreshLayout refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityMePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull ItemView ivBirthView,
      @NonNull ImageView ivHeaderView, @NonNull ItemView ivNicknameView,
      @NonNull ItemView ivPhoneView, @NonNull LinearLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.ivBirthView = ivBirthView;
    this.ivHeaderView = ivHeaderView;
    this.ivNicknameView = ivNicknameView;
    this.ivPhoneView = ivPhoneView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_me_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // Lookups run cl_header_view, iv_birth_view, iv_header_view, iv_nickname_view, iv_phone_view,
    // then tv_title. The first absent one is named.
    missingId: {
      id = R.id.cl_header_view;
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.iv_birth_view;
      ItemView ivBirthView = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthView == null) {
        break missingId;
      }

      id = R.id.iv_header_view;
      ImageView ivHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderView == null) {
        break missingId;
      }

      id = R.id.iv_nickname_view;
      ItemView ivNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameView == null) {
        break missingId;
      }

      id = R.id.iv_phone_view;
      ItemView ivPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneView == null) {
        break missingId;
      }

      // Taken straight from rootView by cast rather than looked up, so no missing-ID check applies
      // to it. A root that is not a LinearLayout throws ClassCastException here, before tv_title
      // is searched.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refreshLayout.
      return new ActivityMePersonalInfoBinding((LinearLayout) rootView, clHeaderView, ivBirthView,
          ivHeaderView, ivNicknameView, ivPhoneView, refreshLayout, tvTitle);
    }
    // Reached only through a break; converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
