/*
 * Binds the main_dialog_view_agree_permission layout: three rows of image, label and check box,
 * plus a name text and agree and disagree texts, all in a RelativeLayout root. The inflate
 * overloads inflate the layout and then call bind. bind resolves sixteen required children and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise it builds the
 * binding, so every public field of an instance is non-null.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogViewAgreePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNav;

  /**
   * Unlike the iv prefix suggests, this is a CheckBox, as are ivQuestionCheckPermission and
   * ivStorageCheckPermission.
   */
  @NonNull
  public final CheckBox ivNavCheckPermission;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final CheckBox ivQuestionCheckPermission;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final CheckBox ivStorageCheckPermission;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final TextView tvAgreePermission;

  @NonNull
  public final TextView tvDisagreePermission;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStorage;

  /**
   * Private, so only bind creates instances. The argument order must stay aligned with the
   * constructor call in bind, because neighbouring parameters often share a type.
   */
  private MainDialogViewAgreePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNav, @NonNull CheckBox ivNavCheckPermission,
      @NonNull ImageView ivQuestion, @NonNull CheckBox ivQuestionCheckPermission,
      @NonNull ImageView ivStorage, @NonNull CheckBox ivStorageCheckPermission,
      @NonNull LinearLayout llAgreement, @NonNull RelativeLayout rlNav,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlStorage,
      @NonNull TextView tvAgreePermission, @NonNull TextView tvDisagreePermission,
      @NonNull TextView tvName, @NonNull TextView tvNav, @NonNull TextView tvQuestion,
      @NonNull TextView tvStorage) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.ivNavCheckPermission = ivNavCheckPermission;
    this.ivQuestion = ivQuestion;
    this.ivQuestionCheckPermission = ivQuestionCheckPermission;
    this.ivStorage = ivStorage;
    this.ivStorageCheckPermission = ivStorageCheckPermission;
    this.llAgreement = llAgreement;
    this.rlNav = rlNav;
    this.rlQuestion = rlQuestion;
    this.rlStorage = rlStorage;
    this.tvAgreePermission = tvAgreePermission;
    this.tvDisagreePermission = tvDisagreePermission;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvQuestion = tvQuestion;
    this.tvStorage = tvStorage;
  }

  /**
   * Returns the RelativeLayout root typed as such, so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogViewAgreePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogViewAgreePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and bound;
    // the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.main_dialog_view_agree_permission, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogViewAgreePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id constants are shared across the module, so iv_nav, rl_nav and similar IDs also
      // identify views in other layouts. The lookup is limited to rootView's descendants, so it
      // finds only this layout's view.
      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so the capital P in _Permission must match the layout
      // exactly, or this lookup returns null and bind throws.
      id = R.id.iv_nav_check_Permission;
      CheckBox ivNavCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNavCheckPermission == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_check_Permission;
      CheckBox ivQuestionCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCheckPermission == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.iv_storage_check_Permission;
      CheckBox ivStorageCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageCheckPermission == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.rl_nav;
      RelativeLayout rlNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNav == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rl_storage;
      RelativeLayout rlStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlStorage == null) {
        break missingId;
      }

      id = R.id.tv_agree_Permission;
      TextView tvAgreePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePermission == null) {
        break missingId;
      }

      id = R.id.tv_disagree_Permission;
      TextView tvDisagreePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagreePermission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new MainDialogViewAgreePermissionBinding((RelativeLayout) rootView, ivNav,
          ivNavCheckPermission, ivQuestion, ivQuestionCheckPermission, ivStorage,
          ivStorageCheckPermission, llAgreement, rlNav, rlQuestion, rlStorage, tvAgreePermission,
          tvDisagreePermission, tvName, tvNav, tvQuestion, tvStorage);
    }
    // Reached only through a break, with id holding the first missing ID. For example, if
    // tv_agree_Permission is absent, the message ends with its package:id/tv_agree_Permission
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
