/*
 * Gives typed access to six views of the adapter_dialog_security_center_layout layout: four text
 * views, a RelativeLayout and a CommonLayout from the wswidget package. inflate builds the tree
 * and hands its root to bind. bind looks each view up under the root in field order and throws a
 * NullPointerException naming the first ID it cannot find. Every field is final and set only by
 * the private constructor, so a binding exists only when all six views were found.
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
import com.pellatia.wswidget.CommonLayout;

public final class AdapterDialogSecurityCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its ID contains img, so bind requires the view under that ID to
   * be a TextView.
   */
  @NonNull
  public final TextView adapterDialogSecurityCenterImgRed;

  @NonNull
  public final RelativeLayout adapterDialogSecurityCenterManageContacts;

  /**
   * Typed as CommonLayout, and the view found under its ID is cast to that type.
   */
  @NonNull
  public final CommonLayout adapterDialogSecurityCenterStudyForHelp;

  @NonNull
  public final TextView adapterDialogSecurityCenterTxtSecuritycenter;

  @NonNull
  public final TextView adapterDialogSecurityCenterTxtSos;

  @NonNull
  public final TextView tvName;

  private AdapterDialogSecurityCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDialogSecurityCenterImgRed,
      @NonNull RelativeLayout adapterDialogSecurityCenterManageContacts,
      @NonNull CommonLayout adapterDialogSecurityCenterStudyForHelp,
      @NonNull TextView adapterDialogSecurityCenterTxtSecuritycenter,
      @NonNull TextView adapterDialogSecurityCenterTxtSos, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adapterDialogSecurityCenterImgRed = adapterDialogSecurityCenterImgRed;
    this.adapterDialogSecurityCenterManageContacts = adapterDialogSecurityCenterManageContacts;
    this.adapterDialogSecurityCenterStudyForHelp = adapterDialogSecurityCenterStudyForHelp;
    this.adapterDialogSecurityCenterTxtSecuritycenter = adapterDialogSecurityCenterTxtSecuritycenter;
    this.adapterDialogSecurityCenterTxtSos = adapterDialogSecurityCenterTxtSos;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogSecurityCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogSecurityCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_security_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogSecurityCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.adapter_dialog_security_center_img_red;
      TextView adapterDialogSecurityCenterImgRed = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogSecurityCenterImgRed == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_security_center_manage_contacts;
      RelativeLayout adapterDialogSecurityCenterManageContacts = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogSecurityCenterManageContacts == null) {
        break missingId;
      }

      // The resource ID keeps the mixed-case forHelp spelling, while the field name is its
      // camel-cased form.
      id = R.id.adapter_dialog_security_center_study_forHelp;
      CommonLayout adapterDialogSecurityCenterStudyForHelp = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogSecurityCenterStudyForHelp == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_security_center_txt_securitycenter;
      TextView adapterDialogSecurityCenterTxtSecuritycenter = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogSecurityCenterTxtSecuritycenter == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_security_center_txt_sos;
      TextView adapterDialogSecurityCenterTxtSos = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogSecurityCenterTxtSos == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new AdapterDialogSecurityCenterLayoutBinding((LinearLayout) rootView,
          adapterDialogSecurityCenterImgRed, adapterDialogSecurityCenterManageContacts,
          adapterDialogSecurityCenterStudyForHelp, adapterDialogSecurityCenterTxtSecuritycenter,
          adapterDialogSecurityCenterTxtSos, tvName);
    }
    // If tv_name is missing, the first five lookups succeed and the message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
