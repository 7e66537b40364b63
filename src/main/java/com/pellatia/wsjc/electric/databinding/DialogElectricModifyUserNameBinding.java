/*
 * Binds the dialog_electric_modify_user_name layout, a RelativeLayout root holding a
 * ClearEditTextNormal under et_bike_name and two text views, to typed fields. The inflate
 * overloads inflate the layout and call bind on its root. bind checks the three IDs in order and
 * throws on the first one absent; only when all three are present does it call the private
 * constructor. As a result every field of a returned binding is non-null and belongs to the tree
 * under getRoot().
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public final class DialogElectricModifyUserNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextNormal etBikeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  private DialogElectricModifyUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextNormal etBikeName, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etBikeName = etBikeName;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here no matter what the caller asked, so the inflated root is what
    // gets returned and bound.
    View root = inflater.inflate(R.layout.dialog_electric_modify_user_name, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricModifyUserNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_bike_name;
      // The generic findViewById casts the result to ClearEditTextNormal; a view of another class
      // under this ID throws ClassCastException instead of being reported missing.
      ClearEditTextNormal etBikeName = rootView.findViewById(id);
      if (etBikeName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new DialogElectricModifyUserNameBinding((RelativeLayout) rootView, etBikeName,
          tvCancel, tvComplete);
    }
    // Only reached by a break, so id names the first view not found, for example tv_complete when
    // the other two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
