/*
 * Binds the security_activity_add_emergency_contacts layout: a confirm button and two
 * ClearEditTextNormal inputs under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which finds the three views in order and wraps them, or throws NullPointerException for
 * the first id it cannot find.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public final class SecurityActivityAddEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ClearEditTextNormal etName;

  @NonNull
  public final ClearEditTextNormal mobilePhone;

  /**
   * Reached only from bind, so every field is non-null once construction completes.
   */
  private SecurityActivityAddEmergencyContactsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull ClearEditTextNormal etName,
      @NonNull ClearEditTextNormal mobilePhone) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etName = etName;
    this.mobilePhone = mobilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivityAddEmergencyContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivityAddEmergencyContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true, addView
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.security_activity_add_emergency_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivityAddEmergencyContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up in turn, and a null result jumps past the return to the error. The id
    // variable keeps the failing id, so if btn_sure and et_name resolve but mobile_phone does not,
    // the message names mobile_phone.
    missingId: {
      id = R.id.btn_sure;
      // The lookup result is cast to the declared type, so a view with this id but of a different
      // class fails with ClassCastException rather than null.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditTextNormal etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      ClearEditTextNormal mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new SecurityActivityAddEmergencyContactsBinding((LinearLayout) rootView, btnSure,
          etName, mobilePhone);
    }
    // The id is resolved to its resource name only on failure, so a successful bind does not pay
    // for this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
