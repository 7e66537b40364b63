/*
 * Collects typed references to the twenty-two views of the activity_me_wallet_add_bank layout:
 * five EditTexts, nine TextViews, five plain Views, a FrameLayout, a StatusLayout and a TitleView.
 * inflate produces the root and passes it to bind. bind resolves the views in the order the fields
 * are declared and builds the object only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and are set once in the
 * private constructor.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.StatusLayout;
import com.pellatia.wsjc.lib_uikit.widget.TitleView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeWalletAddBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBanknum;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final StatusLayout layoutNet;

  @NonNull
  public final TitleView topTitleView;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBanknameTitle;

  @NonNull
  public final TextView tvBanknumTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Bound as a plain View, so a widget of any class with id v_line01 satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  @NonNull
  public final View vLine03;

  @NonNull
  public final View vLine04;

  @NonNull
  public final View vLine05;

  /**
   * Every view is passed by position, in the same order as the call at the end of bind, and many
   * arguments share a type. Swapping two of them would compile but bind the wrong views.
   */
  private ActivityMeWalletAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBanknum, @NonNull EditText etCode, @NonNull EditText etIdcard,
      @NonNull EditText etPhone, @NonNull EditText etUser, @NonNull FrameLayout flCommit,
      @NonNull StatusLayout layoutNet, @NonNull TitleView topTitleView,
      @NonNull TextView tvBankname, @NonNull TextView tvBanknameTitle,
      @NonNull TextView tvBanknumTitle, @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode,
      @NonNull TextView tvIdcardTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTips,
      @NonNull TextView tvUserTitle, @NonNull View vLine01, @NonNull View vLine02,
      @NonNull View vLine03, @NonNull View vLine04, @NonNull View vLine05) {
    this.rootView = rootView;
    this.etBanknum = etBanknum;
    this.etCode = etCode;
    this.etIdcard = etIdcard;
    this.etPhone = etPhone;
    this.etUser = etUser;
    this.flCommit = flCommit;
    this.layoutNet = layoutNet;
    this.topTitleView = topTitleView;
    this.tvBankname = tvBankname;
    this.tvBanknameTitle = tvBanknameTitle;
    this.tvBanknumTitle = tvBanknumTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTips = tvTips;
    this.tvUserTitle = tvUserTitle;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.vLine04 = vLine04;
    this.vLine05 = vLine05;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root's XML layout params are not
   * applied.
   */
  @NonNull
  public static ActivityMeWalletAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWalletAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. Attaching,
    // if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_me_wallet_add_bank, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWalletAddBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose the first eight lookups succeed and tv_bankname is missing. Then id holds
    // R.id.tv_bankname at the break, the remaining thirteen lookups are skipped, and the exception
    // names tv_bankname.
    missingId: {
      id = R.id.et_banknum;
      // The typed local makes a view of the wrong class under this id throw ClassCastException
      // here instead of being treated as missing.
      EditText etBanknum = ViewBindings.findChildViewById(rootView, id);
      if (etBanknum == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.layoutNet;
      StatusLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_bankname_title;
      TextView tvBanknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_banknum_title;
      TextView tvBanknumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknumTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      TextView tvIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.v_line01;
      View vLine01 = ViewBindings.findChildViewById(rootView, id);
      if (vLine01 == null) {
        break missingId;
      }

      id = R.id.v_line02;
      View vLine02 = ViewBindings.findChildViewById(rootView, id);
      if (vLine02 == null) {
        break missingId;
      }

      id = R.id.v_line03;
      View vLine03 = ViewBindings.findChildViewById(rootView, id);
      if (vLine03 == null) {
        break missingId;
      }

      id = R.id.v_line04;
      View vLine04 = ViewBindings.findChildViewById(rootView, id);
      if (vLine04 == null) {
        break missingId;
      }

      id = R.id.v_line05;
      View vLine05 = ViewBindings.findChildViewById(rootView, id);
      if (vLine05 == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityMeWalletAddBankBinding((ConstraintLayout) rootView, etBanknum, etCode,
          etIdcard, etPhone, etUser, flCommit, layoutNet, topTitleView, tvBankname, tvBanknameTitle,
          tvBanknumTitle, tvCodeTitle, tvGetCode, tvIdcardTitle, tvPhoneTitle, tvTips, tvUserTitle,
          vLine01, vLine02, vLine03, vLine04, vLine05);
    }
    // Resolves the id left by the failed lookup through rootView's resources, so the message
    // carries the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
