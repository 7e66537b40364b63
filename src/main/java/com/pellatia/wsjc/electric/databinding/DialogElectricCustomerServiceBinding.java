/*
 * Binds the dialog_electric_customer_service layout, a LinearLayout root with three required text
 * views, to typed fields. inflate creates the tree and hands its root to bind. bind finds tv_call,
 * tv_cancel and tv_phone in that order, then either returns a binding holding all three or throws
 * naming the first one missing. Only bind calls the private constructor, so none of the fields is
 * null.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogElectricCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  private DialogElectricCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCall, @NonNull TextView tvCancel, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters for the root; attachToRoot is
    // false, so the call returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_electric_customer_service, parent, false);
    // Attaching by hand keeps bind's argument the layout root; a true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricCustomerServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_call;
      // findViewById searches rootView and all of its descendants, so the view may sit at any
      // depth in the layout.
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogElectricCustomerServiceBinding((LinearLayout) rootView, tvCall, tvCancel,
          tvPhone);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
