/*
 * Binds the activity_me_account_destory layout: a ConstraintLayout root holding a CheckBox, two
 * LinearLayouts, a nested ConstraintLayout, an ImageView, four TextViews and a TitleView. Both
 * inflate overloads end in bind, which looks up each of the ten children by id in declaration
 * order and constructs the binding only when every lookup has succeeded. A missing child is
 * reported through a NullPointerException naming its resource, while a child of the wrong class
 * fails with ClassCastException at its assignment. All fields are final, so the binding refers to
 * the same view objects for its whole life.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeAccountDestoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout clDesc;

  @NonNull
  public final ConstraintLayout clHeaderView;

  /**
   * Typed as LinearLayout here, so bind casts whatever view carries fl_commit in this layout to
   * that class.
   */
  @NonNull
  public final LinearLayout flCommit;

  @NonNull
  public final ImageView ivHeaderView;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvProctol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TitleView tvTitleView;

  /**
   * Takes the root and the ten views in the same order that bind finds them.
   */
  private ActivityMeAccountDestoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull LinearLayout clDesc,
      @NonNull ConstraintLayout clHeaderView, @NonNull LinearLayout flCommit,
      @NonNull ImageView ivHeaderView, @NonNull TextView tvLogoutAccount,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvProctol, @NonNull TextView tvTitle,
      @NonNull TitleView tvTitleView) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clDesc = clDesc;
    this.clHeaderView = clHeaderView;
    this.flCommit = flCommit;
    this.ivHeaderView = ivHeaderView;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProctol = tvProctol;
    this.tvTitle = tvTitle;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without parent layout params and left
   * detached.
   */
  @NonNull
  public static ActivityMeAccountDestoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountDestoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view itself, so the returned value is the inflated
    // root rather than the parent, and attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.activity_me_account_destory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent child, so with both tv_proctol and tv_title missing the
   * message names only tv_proctol; once that one is present again, the next bind reports tv_title.
   */
  @NonNull
  public static ActivityMeAccountDestoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_desc;
      LinearLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.cl_header_view;
      ConstraintLayout clHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      LinearLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.iv_header_view;
      ImageView ivHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_logout_account;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_proctol;
      TextView tvProctol = ViewBindings.findChildViewById(rootView, id);
      if (tvProctol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TitleView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityMeAccountDestoryBinding((ConstraintLayout) rootView, cbAgree, clDesc,
          clHeaderView, flCommit, ivHeaderView, tvLogoutAccount, tvPhoneTitle, tvProctol, tvTitle,
          tvTitleView);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
