/*
 * Gives typed access to eight children of the adapter_dialog_privacy_phone layout. Six are named
 * dialog_txt_privacy_*, plus a RelativeLayout named ll_privacy_info and a plain View named
 * view_privacy. inflate builds the root and hands it to bind, which checks the ids in field order.
 * bind returns a binding only if all eight resolve; otherwise it throws a NullPointerException
 * with the name of the first missing id. The same ids appear in
 * AdapterDialogPrivacyPhoneOlderBinding and AdapterDialogPrivacyPostStationPhoneBinding, but with
 * differing field classes, so the classes checked here belong to this layout only.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogPrivacyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtPrivacyCall;

  /**
   * dialogTxtPrivacyCancel is a LinearLayout, unlike the other dialog_txt_privacy_* fields of this
   * binding, which are TextViews.
   */
  @NonNull
  public final LinearLayout dialogTxtPrivacyCancel;

  @NonNull
  public final TextView dialogTxtPrivacyChange;

  @NonNull
  public final TextView dialogTxtPrivacyHint;

  @NonNull
  public final TextView dialogTxtPrivacyPhone;

  @NonNull
  public final TextView dialogTxtPrivacyTitle;

  /**
   * Held as a RelativeLayout here, while the same id is a LinearLayout in
   * AdapterDialogPrivacyPhoneOlderBinding.
   */
  @NonNull
  public final RelativeLayout llPrivacyInfo;

  /**
   * Typed only as View, so any view class under the view_privacy id satisfies bind.
   */
  @NonNull
  public final View viewPrivacy;

  private AdapterDialogPrivacyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtPrivacyCall, @NonNull LinearLayout dialogTxtPrivacyCancel,
      @NonNull TextView dialogTxtPrivacyChange, @NonNull TextView dialogTxtPrivacyHint,
      @NonNull TextView dialogTxtPrivacyPhone, @NonNull TextView dialogTxtPrivacyTitle,
      @NonNull RelativeLayout llPrivacyInfo, @NonNull View viewPrivacy) {
    this.rootView = rootView;
    this.dialogTxtPrivacyCall = dialogTxtPrivacyCall;
    this.dialogTxtPrivacyCancel = dialogTxtPrivacyCancel;
    this.dialogTxtPrivacyChange = dialogTxtPrivacyChange;
    this.dialogTxtPrivacyHint = dialogTxtPrivacyHint;
    this.dialogTxtPrivacyPhone = dialogTxtPrivacyPhone;
    this.dialogTxtPrivacyTitle = dialogTxtPrivacyTitle;
    this.llPrivacyInfo = llPrivacyInfo;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The attachToParent flag is applied by addView just
    // below, so the root is already inside parent when bind runs.
    View root = inflater.inflate(R.layout.adapter_dialog_privacy_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_txt_privacy_call;
      TextView dialogTxtPrivacyCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyCall == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_cancel;
      // A view of another class under dialog_txt_privacy_cancel throws ClassCastException at this
      // assignment, not a NullPointerException.
      LinearLayout dialogTxtPrivacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_change;
      TextView dialogTxtPrivacyChange = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyChange == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_hint;
      TextView dialogTxtPrivacyHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyHint == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_phone;
      TextView dialogTxtPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_title;
      TextView dialogTxtPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.ll_privacy_info;
      RelativeLayout llPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root class fails
      // here after every child was found.
      return new AdapterDialogPrivacyPhoneBinding((RelativeLayout) rootView, dialogTxtPrivacyCall,
          dialogTxtPrivacyCancel, dialogTxtPrivacyChange, dialogTxtPrivacyHint,
          dialogTxtPrivacyPhone, dialogTxtPrivacyTitle, llPrivacyInfo, viewPrivacy);
    }
    // If dialog_txt_privacy_cancel is missing, the check right after dialog_txt_privacy_call
    // breaks with id set to R.id.dialog_txt_privacy_cancel. The six later lookups never run, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
