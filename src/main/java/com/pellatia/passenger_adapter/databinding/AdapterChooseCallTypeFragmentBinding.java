/*
 * Binds the call-type choice layout, a LinearLayout holding three text views, to typed fields.
 * Inflate creates the view tree and passes its root to bind. Bind finds each text view by id in a
 * fixed order and throws on the first one that is missing. The root is exposed twice, through
 * getRoot and through the public rootView field, and both refer to the same object.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterChooseCallTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView dialogCommonCall;

  @NonNull
  public final TextView dialogInstantCall;

  @NonNull
  public final TextView dialogTxtPrivacyTitle;

  /**
   * Public alias of the root: bind passes the same LinearLayout for both rootView_ and this field.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterChooseCallTypeFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView dialogCommonCall, @NonNull TextView dialogInstantCall,
      @NonNull TextView dialogTxtPrivacyTitle, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dialogCommonCall = dialogCommonCall;
    this.dialogInstantCall = dialogInstantCall;
    this.dialogTxtPrivacyTitle = dialogTxtPrivacyTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterChooseCallTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is standalone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseCallTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the return value is the layout root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_choose_call_type_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseCallTypeFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Lookups run in order: common call, instant call, privacy title. If instant call is absent,
    // for example, id is left at dialog_instant_call and the privacy-title lookup never runs.
    missingId: {
      id = R.id.dialog_common_call;
      TextView dialogCommonCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommonCall == null) {
        break missingId;
      }

      id = R.id.dialog_instant_call;
      TextView dialogInstantCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogInstantCall == null) {
        break missingId;
      }

      id = R.id.dialog_txt_privacy_title;
      TextView dialogTxtPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrivacyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the one cast value fills both
      // root slots.
      LinearLayout root = (LinearLayout) rootView;
      return new AdapterChooseCallTypeFragmentBinding(root, dialogCommonCall,
          dialogInstantCall, dialogTxtPrivacyTitle, root);
    }
    // Only a failed lookup reaches this line; getResourceName turns the stored int id into a
    // readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
