/*
 * Gives typed access to five children of the adapter_dialog_privacy_phone_older layout. This is a
 * smaller set than AdapterDialogPrivacyPhoneBinding, with no cancel, hint or title fields.
 * Inflation feeds bind, which resolves call, change, phone, ll_privacy_info and view_privacy in
 * that order. bind then either returns a binding holding all five or throws a NullPointerException
 * naming the first id that failed.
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

public final class AdapterDialogPrivacyPhoneOlderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtPrivacyCall;

  @NonNull
  public final TextView dialogTxtPrivacyChange;

  @NonNull
  public final TextView dialogTxtPrivacyPhone;

  /**
   * Held as a LinearLayout, so this layout's ll_privacy_info must be a LinearLayout, not the
   * RelativeLayout expected by the other two privacy bindings.
   */
  @NonNull
  public final LinearLayout llPrivacyInfo;

  @NonNull
  public final View viewPrivacy;

  private AdapterDialogPrivacyPhoneOlderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtPrivacyCall, @NonNull TextView dialogTxtPrivacyChange,
      @NonNull TextView dialogTxtPrivacyPhone, @NonNull LinearLayout llPrivacyInfo,
      @NonNull View viewPrivacy) {
    this.rootView = rootView;
    this.dialogTxtPrivacyCall = dialogTxtPrivacyCall;
    this.dialogTxtPrivacyChange = dialogTxtPrivacyChange;
    this.dialogTxtPrivacyPhone = dialogTxtPrivacyPhone;
    this.llPrivacyInfo = llPrivacyInfo;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneOlderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only through the
    // addView step, which runs before bind.
    View root = inflater.inflate(R.layout.adapter_dialog_privacy_phone_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPrivacyPhoneOlderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_txt_privacy_call;
      TextView dialogTxtPrivacyCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyCall == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_change;
      TextView dialogTxtPrivacyChange = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyChange == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_phone;
      TextView dialogTxtPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.ll_privacy_info;
      LinearLayout llPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      // view_privacy is looked up last. When it is the only missing view, the four earlier views
      // are found and then dropped before the exception.
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root and is reached only after all five lookups succeed.
      return new AdapterDialogPrivacyPhoneOlderBinding((RelativeLayout) rootView,
          dialogTxtPrivacyCall, dialogTxtPrivacyChange, dialogTxtPrivacyPhone, llPrivacyInfo,
          viewPrivacy);
    }
    // With dialog_txt_privacy_phone missing, id holds R.id.dialog_txt_privacy_phone at the break,
    // and the message ends in a name of the form package:id/dialog_txt_privacy_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
