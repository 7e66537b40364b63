/*
 * Binds the activity_me_login_code layout, a ConstraintLayout root with five child views, one of
 * them a PhoneCodeVerifyView from the lib_uikit widgets. inflate creates the tree, unattached by
 * default, and passes its root to bind. bind resolves each child by ID and calls the private
 * constructor, so there is no other way to get an instance. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.PhoneCodeVerifyView;
import com.pellatia.wsjc.me.R;

public final class ActivityMeLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PhoneCodeVerifyView poneCodeView;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvSendMsgTitle;

  @NonNull
  public final TextView tvTvGetCode;

  /**
   * Every argument is non-null because bind reaches this call only after all five lookups
   * succeeded.
   */
  private ActivityMeLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull PhoneCodeVerifyView poneCodeView,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvSendMsgTitle,
      @NonNull TextView tvTvGetCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.poneCodeView = poneCodeView;
    this.tvCodeTitle = tvCodeTitle;
    this.tvSendMsgTitle = tvSendMsgTitle;
    this.tvTvGetCode = tvTvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root itself. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_me_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeLoginCodeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its ID.
    int id;
    // Checks run iv_back, pone_code_view, tv_code_title, tv_send_msg_title, then tv_tv_get_code.
    // The first absent one is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pone_code_view;
      PhoneCodeVerifyView poneCodeView = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityMeLoginCodeBinding((ConstraintLayout) rootView, ivBack, poneCodeView,
          tvCodeTitle, tvSendMsgTitle, tvTvGetCode);
    }
    // Resolves the ID left from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
