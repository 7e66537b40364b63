/*
 * Binds the main_dialog_view_agree layout to typed fields: three row containers, each with an
 * image, a label and a check box, plus the policy check box, agree and disagree texts, content,
 * logo and welcome views. Both inflate overloads inflate the layout and then call bind, which
 * resolves all twenty-two required children. bind fails fast on the first absent child, naming its
 * ID in a NullPointerException. A binding object therefore exists only when every field is
 * non-null, and its root is always a RelativeLayout.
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

public final class MainDialogViewAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNav;

  /**
   * Declared as a CheckBox even though its name follows the image fields; ivQuestionCheck and
   * ivStorageCheck are CheckBoxes in the same way, and bind's lookups use the same types.
   */
  @NonNull
  public final CheckBox ivNavCheck;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final CheckBox ivQuestionCheck;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final CheckBox ivStorageCheck;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheckPolicy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMain;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The argument
   * order here must match the call at the end of bind, since many parameters share a type and a
   * swap would still compile.
   */
  private MainDialogViewAgreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkPolicy, @NonNull ImageView ivLogo, @NonNull ImageView ivNav,
      @NonNull CheckBox ivNavCheck, @NonNull ImageView ivQuestion,
      @NonNull CheckBox ivQuestionCheck, @NonNull ImageView ivStorage,
      @NonNull CheckBox ivStorageCheck, @NonNull LinearLayout llAgreement,
      @NonNull RelativeLayout rlNav, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlStorage, @NonNull TextView tvAgree,
      @NonNull TextView tvCheckPolicy, @NonNull TextView tvContent,
      @NonNull TextView tvContentMain, @NonNull TextView tvDisagree, @NonNull TextView tvName,
      @NonNull TextView tvNav, @NonNull TextView tvQuestion, @NonNull TextView tvStorage,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.ivLogo = ivLogo;
    this.ivNav = ivNav;
    this.ivNavCheck = ivNavCheck;
    this.ivQuestion = ivQuestion;
    this.ivQuestionCheck = ivQuestionCheck;
    this.ivStorage = ivStorage;
    this.ivStorageCheck = ivStorageCheck;
    this.llAgreement = llAgreement;
    this.rlNav = rlNav;
    this.rlQuestion = rlQuestion;
    this.rlStorage = rlStorage;
    this.tvAgree = tvAgree;
    this.tvCheckPolicy = tvCheckPolicy;
    this.tvContent = tvContent;
    this.tvContentMain = tvContentMain;
    this.tvDisagree = tvDisagree;
    this.tvName = tvName;
    this.tvNav = tvNav;
    this.tvQuestion = tvQuestion;
    this.tvStorage = tvStorage;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogViewAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogViewAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.main_dialog_view_agree, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogViewAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // only the earliest one in this sequence is reported.
      id = R.id.check_policy;
      // findChildViewById searches the views below rootView, so a view with this ID elsewhere in
      // the window is never matched.
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_nav_check;
      CheckBox ivNavCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNavCheck == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_check;
      CheckBox ivQuestionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCheck == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.iv_storage_check;
      CheckBox ivStorageCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageCheck == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check_policy;
      TextView tvCheckPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPolicy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_main;
      TextView tvContentMain = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMain == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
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

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Only reachable when all twenty-two lookups returned non-null; the cast requires the
      // inflated or supplied root to be a RelativeLayout, otherwise ClassCastException.
      return new MainDialogViewAgreeBinding((RelativeLayout) rootView, checkPolicy, ivLogo, ivNav,
          ivNavCheck, ivQuestion, ivQuestionCheck, ivStorage, ivStorageCheck, llAgreement, rlNav,
          rlQuestion, rlStorage, tvAgree, tvCheckPolicy, tvContent, tvContentMain, tvDisagree,
          tvName, tvNav, tvQuestion, tvStorage, tvWelcome);
    }
    // Control arrives here only through a break. For example, if tv_agree is missing, id is
    // R.id.tv_agree and getResourceName turns it into its full package:id/tv_agree form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
