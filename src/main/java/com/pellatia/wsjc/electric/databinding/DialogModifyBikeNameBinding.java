/*
 * Binds the dialog_modify_bike_name layout, a RelativeLayout root holding a ClearEditTextNormal
 * under et_bike_name and two text views, to typed fields. It uses the same three IDs and types as
 * DialogElectricModifyUserNameBinding but inflates a different layout. inflate builds the tree and
 * calls bind, which checks the IDs in order and throws on the first missing one. Only bind calls
 * the private constructor, so no field of a returned binding is null.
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

public final class DialogModifyBikeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextNormal etBikeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  private DialogModifyBikeNameBinding(@NonNull RelativeLayout rootView,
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
  public static DialogModifyBikeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBikeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_modify_bike_name, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBikeNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_bike_name;
      // The generic findViewById casts to ClearEditTextNormal; a view of another class with this
      // ID throws ClassCastException.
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

      // Any root type other than RelativeLayout fails this cast.
      return new DialogModifyBikeNameBinding((RelativeLayout) rootView, etBikeName, tvCancel,
          tvComplete);
    }
    // id holds the lookup that failed, for example tv_cancel when et_bike_name exists but
    // tv_cancel does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
