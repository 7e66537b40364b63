/*
 * Gives typed access to the item_vehicle_small layout: a RelativeLayout root holding an image and
 * four text views. inflate creates the layout, and bind resolves iv_img, tv_lable, tv_name,
 * tv_pay_money and tv_total_money by ID in that order. bind stops at the first absent view with a
 * NullPointerException that carries its resource name. Several of these IDs match those in
 * ItemVehicleBigBinding, but each binding searches only beneath its own root.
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

public final class ItemVehicleSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTotalMoney;

  private ItemVehicleSmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvLable, @NonNull TextView tvName, @NonNull TextView tvPayMoney,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the addView below attaches instead and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_vehicle_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits normally only through the return; every break leaves the failing ID
    // in id.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown before
      // construction.
      return new ItemVehicleSmallBinding((RelativeLayout) rootView, ivImg, tvLable, tvName,
          tvPayMoney, tvTotalMoney);
    }
    // If tv_lable were missing, only iv_img would have been found, and the message would name
    // tv_lable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
