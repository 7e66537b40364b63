/*
 * Binds the verification-code layout. Its LinearLayout root is exposed both as the root and as
 * layoutVerify, alongside a code input view, three TextViews and a back ImageView. It can be used
 * on its own through inflate, or, as ActivityLoginMsgBinding does, by passing an already included
 * view tree straight to bind. bind looks up the five child IDs in order and throws with the
 * resource name of the first one missing.
 */
package com.pellatia.wsjc.life.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.VerificationCodeInputView;
import com.pellatia.wsjc.life.login.R;

public final class LayoutMeLoginCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutVerify;

  @NonNull
  public final VerificationCodeInputView poneCodeView;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvSendMsgTitle;

  @NonNull
  public final TextView tvTvGetCode;

  @NonNull
  public final ImageView verifyBack;

  private LayoutMeLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVerify, @NonNull VerificationCodeInputView poneCodeView,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvSendMsgTitle,
      @NonNull TextView tvTvGetCode, @NonNull ImageView verifyBack) {
    this.rootView = rootView;
    this.layoutVerify = layoutVerify;
    this.poneCodeView = poneCodeView;
    this.tvCodeTitle = tvCodeTitle;
    this.tvSendMsgTitle = tvSendMsgTitle;
    this.tvTvGetCode = tvTvGetCode;
    this.verifyBack = verifyBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if given, only shapes the root's layout parameters.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_me_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws a ClassCastException before any
      // missing ID can be reported. No ID search is made for layoutVerify.
      LinearLayout layoutVerify = (LinearLayout) rootView;

      // From here on, each id assignment comes before its search, so a null result breaks out with
      // id naming that view. If pone_code_view is absent, none of the four later IDs is checked.
      id = R.id.pone_code_view;
      VerificationCodeInputView poneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (poneCodeView == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_msg_title;
      TextView tvSendMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_get_code;
      TextView tvTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTvGetCode == null) {
        break missingId;
      }

      id = R.id.verify_back;
      ImageView verifyBack = ViewBindings.findChildViewById(rootView, id);
      if (verifyBack == null) {
        break missingId;
      }

      return new LayoutMeLoginCodeBinding((LinearLayout) rootView, layoutVerify, poneCodeView,
          tvCodeTitle, tvSendMsgTitle, tvTvGetCode, verifyBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
