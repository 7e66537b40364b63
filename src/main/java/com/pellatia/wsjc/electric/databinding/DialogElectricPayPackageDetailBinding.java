/*
 * Binds the dialog_electric_pay_package_detail layout, a RelativeLayout root with one close image
 * and nine text views, to typed fields. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up all ten IDs in a fixed order, leaving the labelled block at the
 * first lookup that returns null and throwing with that ID's name. Only after every lookup
 * succeeds does it call the private constructor, so a returned binding has no null fields.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogElectricPayPackageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogPayPackageDetailImgClose;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPackageContent;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPackageDetail;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPackageName;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPackagePrice;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPackageTime;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPayHint;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPayMode;

  @NonNull
  public final TextView dialogPayPackageDetailTxtPayModePrice;

  @NonNull
  public final TextView dialogPayPackageDetailTxtTitle;

  /**
   * Nine parameters share the TextView type, so swapping two of them at the call in bind would
   * still compile and silently bind the wrong views; the argument order must match the lookup
   * order.
   */
  private DialogElectricPayPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogPayPackageDetailImgClose,
      @NonNull TextView dialogPayPackageDetailTxtPackageContent,
      @NonNull TextView dialogPayPackageDetailTxtPackageDetail,
      @NonNull TextView dialogPayPackageDetailTxtPackageName,
      @NonNull TextView dialogPayPackageDetailTxtPackagePrice,
      @NonNull TextView dialogPayPackageDetailTxtPackageTime,
      @NonNull TextView dialogPayPackageDetailTxtPayHint,
      @NonNull TextView dialogPayPackageDetailTxtPayMode,
      @NonNull TextView dialogPayPackageDetailTxtPayModePrice,
      @NonNull TextView dialogPayPackageDetailTxtTitle) {
    this.rootView = rootView;
    this.dialogPayPackageDetailImgClose = dialogPayPackageDetailImgClose;
    this.dialogPayPackageDetailTxtPackageContent = dialogPayPackageDetailTxtPackageContent;
    this.dialogPayPackageDetailTxtPackageDetail = dialogPayPackageDetailTxtPackageDetail;
    this.dialogPayPackageDetailTxtPackageName = dialogPayPackageDetailTxtPackageName;
    this.dialogPayPackageDetailTxtPackagePrice = dialogPayPackageDetailTxtPackagePrice;
    this.dialogPayPackageDetailTxtPackageTime = dialogPayPackageDetailTxtPackageTime;
    this.dialogPayPackageDetailTxtPayHint = dialogPayPackageDetailTxtPayHint;
    this.dialogPayPackageDetailTxtPayMode = dialogPayPackageDetailTxtPayMode;
    this.dialogPayPackageDetailTxtPayModePrice = dialogPayPackageDetailTxtPayModePrice;
    this.dialogPayPackageDetailTxtTitle = dialogPayPackageDetailTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectricPayPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectricPayPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the call returns the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_electric_pay_package_detail, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectricPayPackageDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the IDs, so the first missing ID in that
      // order is the one reported.
      id = R.id.dialog_pay_package_detail_img_close;
      // If the view under this ID is not an ImageView, the implicit cast throws ClassCastException
      // instead of breaking out.
      ImageView dialogPayPackageDetailImgClose = rootView.findViewById(id);
      if (dialogPayPackageDetailImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_package_content;
      TextView dialogPayPackageDetailTxtPackageContent = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPackageContent == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_package_detail;
      TextView dialogPayPackageDetailTxtPackageDetail = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPackageDetail == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_package_name;
      TextView dialogPayPackageDetailTxtPackageName = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPackageName == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_package_price;
      TextView dialogPayPackageDetailTxtPackagePrice = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPackagePrice == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_package_time;
      TextView dialogPayPackageDetailTxtPackageTime = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPackageTime == null) {
        break missingId;
      }

      // If both txt_pay_hint and txt_title are missing, only txt_pay_hint is named; txt_title is
      // reported only once the first is present.
      id = R.id.dialog_pay_package_detail_txt_pay_hint;
      TextView dialogPayPackageDetailTxtPayHint = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPayHint == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_pay_mode;
      TextView dialogPayPackageDetailTxtPayMode = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPayMode == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_pay_mode_price;
      TextView dialogPayPackageDetailTxtPayModePrice = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtPayModePrice == null) {
        break missingId;
      }

      id = R.id.dialog_pay_package_detail_txt_title;
      // The last check; falling through it means all ten views were found.
      TextView dialogPayPackageDetailTxtTitle = rootView.findViewById(id);
      if (dialogPayPackageDetailTxtTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, otherwise ClassCastException.
      return new DialogElectricPayPackageDetailBinding((RelativeLayout) rootView,
          dialogPayPackageDetailImgClose, dialogPayPackageDetailTxtPackageContent,
          dialogPayPackageDetailTxtPackageDetail, dialogPayPackageDetailTxtPackageName,
          dialogPayPackageDetailTxtPackagePrice, dialogPayPackageDetailTxtPackageTime,
          dialogPayPackageDetailTxtPayHint, dialogPayPackageDetailTxtPayMode,
          dialogPayPackageDetailTxtPayModePrice, dialogPayPackageDetailTxtTitle);
    }
    // getResourceName gives a package:type/name string for the message and throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
