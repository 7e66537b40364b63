/*
 * Gives typed access to nine children of the adapter_dialog_privacy_post_station_phone layout,
 * with the root held as a RelativeLayout. It has the eight ids of AdapterDialogPrivacyPhoneBinding
 * plus tvCall, but dialog_txt_privacy_call is expected to be a LinearLayout rather than a
 * TextView. Both inflate overloads route the root into bind. bind resolves the ids in field order
 * and returns a binding only when all nine are present and of the expected classes. A missing id
 * stops the search with a NullPointerException naming it.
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

public final class AdapterDialogPrivacyPostStationPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogTxtPrivacyCall is a LinearLayout here, whereas the other two privacy bindings hold the
   * same id as a TextView. The TextView for this row is bound separately as tvCall.
   */
  @NonNull
  public final LinearLayout dialogTxtPrivacyCall;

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

  @NonNull
  public final RelativeLayout llPrivacyInfo;

  /**
   * The tvCall id is looked up between ll_privacy_info and view_privacy, matching the field order.
   */
  @NonNull
  public final TextView tvCall;

  /**
   * Typed only as View, so the view_privacy lookup accepts any view class.
   */
  @NonNull
  public final View viewPrivacy;

  private AdapterDialogPrivacyPostStationPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogTxtPrivacyCall, @NonNull LinearLayout dialogTxtPrivacyCancel,
      @NonNull TextView dialogTxtPrivacyChange, @NonNull TextView dialogTxtPrivacyHint,
      @NonNull TextView dialogTxtPrivacyPhone, @NonNull TextView dialogTxtPrivacyTitle,
      @NonNull RelativeLayout llPrivacyInfo, @NonNull TextView tvCall, @NonNull View viewPrivacy) {
    this.rootView = rootView;
    this.dialogTxtPrivacyCall = dialogTxtPrivacyCall;
    this.dialogTxtPrivacyCancel = dialogTxtPrivacyCancel;
    this.dialogTxtPrivacyChange = dialogTxtPrivacyChange;
    this.dialogTxtPrivacyHint = dialogTxtPrivacyHint;
    this.dialogTxtPrivacyPhone = dialogTxtPrivacyPhone;
    this.dialogTxtPrivacyTitle = dialogTxtPrivacyTitle;
    this.llPrivacyInfo = llPrivacyInfo;
    this.tvCall = tvCall;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogPrivacyPostStationPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPrivacyPostStationPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.adapter_dialog_privacy_post_station_phone, parent, false);
    if (attachToParent) {
      // Runs before bind, so the returned binding's root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPrivacyPostStationPhoneBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_txt_privacy_call;
      // findChildViewById returns a generic type, so a TextView under this id, as in the other
      // privacy layouts, throws ClassCastException here.
      LinearLayout dialogTxtPrivacyCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyCall == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_cancel;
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

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then needs the root itself to be a
      // RelativeLayout.
      return new AdapterDialogPrivacyPostStationPhoneBinding((RelativeLayout) rootView,
          dialogTxtPrivacyCall, dialogTxtPrivacyCancel, dialogTxtPrivacyChange,
          dialogTxtPrivacyHint, dialogTxtPrivacyPhone, dialogTxtPrivacyTitle, llPrivacyInfo, tvCall,
          viewPrivacy);
    }
    // If every id is present except view_privacy, eight lookups succeed and id ends as
    // R.id.view_privacy. The message then ends in a name of the form package:id/view_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
