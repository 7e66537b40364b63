/*
 * Gives typed access to the change phone screen layout: a clearable text input, a close image and
 * two text views under a LinearLayout root. inflate creates the tree detached and passes it to
 * bind. bind finds each child by id in a fixed order and only then builds the instance, so every
 * final field is non-null.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public final class FastActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextNormal edtOrderPhoneMobile;

  @NonNull
  public final ImageView imgOrderPhoneClose;

  @NonNull
  public final TextView txtOrderOldPhone;

  @NonNull
  public final TextView txtOrderPhoneChange;

  private FastActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextNormal edtOrderPhoneMobile, @NonNull ImageView imgOrderPhoneClose,
      @NonNull TextView txtOrderOldPhone, @NonNull TextView txtOrderPhoneChange) {
    this.rootView = rootView;
    this.edtOrderPhoneMobile = edtOrderPhoneMobile;
    this.imgOrderPhoneClose = imgOrderPhoneClose;
    this.txtOrderOldPhone = txtOrderOldPhone;
    this.txtOrderPhoneChange = txtOrderPhoneChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, so the LinearLayout cast in bind holds.
    View root = inflater.inflate(R.layout.fast_activity_change_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edt_order_phone_mobile;
      // The input is looked up as ClearEditTextNormal. findChildViewById's generic result is cast
      // to that type, so a view of another class with this id would fail with ClassCastException
      // rather than yield null.
      ClearEditTextNormal edtOrderPhoneMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtOrderPhoneMobile == null) {
        break missingId;
      }

      id = R.id.img_order_phone_close;
      ImageView imgOrderPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPhoneClose == null) {
        break missingId;
      }

      id = R.id.txt_order_old_phone;
      TextView txtOrderOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderOldPhone == null) {
        break missingId;
      }

      id = R.id.txt_order_phone_change;
      TextView txtOrderPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPhoneChange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FastActivityChangePhoneBinding((LinearLayout) rootView, edtOrderPhoneMobile,
          imgOrderPhoneClose, txtOrderOldPhone, txtOrderPhoneChange);
    }
    // id still holds the first absent child; it is txt_order_old_phone if the first two lookups
    // succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
