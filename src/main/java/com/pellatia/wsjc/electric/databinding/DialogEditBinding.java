/*
 * Binds the dialog_edit layout, a LinearLayout root holding a ClearEditTextNormal with ID
 * et_vehicle_name, the one child view it exposes. The inflate overloads create the layout and pass
 * it to bind. bind throws naming et_vehicle_name if that view is absent, so the field is never
 * null.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind is typed as ClearEditTextNormal, so the view with this ID must be of
   * that type or a subclass at runtime.
   */
  @NonNull
  public final ClearEditTextNormal etVehicleName;

  private DialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextNormal etVehicleName) {
    this.rootView = rootView;
    this.etVehicleName = etVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching happens only via addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_vehicle_name;
      ClearEditTextNormal etVehicleName = rootView.findViewById(id);
      if (etVehicleName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new DialogEditBinding((LinearLayout) rootView, etVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
