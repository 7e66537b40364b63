/*
 * Gives typed access to the nine child views of the station cancel list item layout, each resolved
 * once by id. Both inflate overloads turn the layout resource into a detached view tree and pass
 * its root to bind. bind looks up each child in a fixed order and builds an instance only when
 * every one is found, so all public fields are non-null. getRoot hands back the ConstraintLayout
 * that bind received.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

public final class AdapterItemStationCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attentionHeader;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopNameSubTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final RoundedImageView stationHeaderIv;

  @NonNull
  public final TextView tvCancelAttention;

  @NonNull
  public final TextView tvTxt;

  private AdapterItemStationCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attentionHeader, @NonNull View dividerView,
      @NonNull ImageView imgMessage, @NonNull TextView shopDistance,
      @NonNull TextView shopNameSubTv, @NonNull TextView shopNameTv,
      @NonNull RoundedImageView stationHeaderIv, @NonNull TextView tvCancelAttention,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.attentionHeader = attentionHeader;
    this.dividerView = dividerView;
    this.imgMessage = imgMessage;
    this.shopDistance = shopDistance;
    this.shopNameSubTv = shopNameSubTv;
    this.shopNameTv = shopNameTv;
    this.stationHeaderIv = stationHeaderIv;
    this.tvCancelAttention = tvCancelAttention;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_width
    // and layout_height are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which bind needs for its cast; the parent, when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.adapter_item_station_cancel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationCancelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // Every step assigns id before its test, so after a break id still holds the absent view's id.
    // If shop_distance and tv_txt were both absent, the break at shop_distance fires first and
    // only that name is reported.
    missingId: {
      id = R.id.attention_header;
      ConstraintLayout attentionHeader = ViewBindings.findChildViewById(rootView, id);
      if (attentionHeader == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shop_name_sub_tv;
      TextView shopNameSubTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameSubTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.station_header_iv;
      RoundedImageView stationHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (stationHeaderIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_attention;
      TextView tvCancelAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAttention == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast directly, so a view that is not a ConstraintLayout fails here with
      // ClassCastException even when all children were found.
      return new AdapterItemStationCancelBinding((ConstraintLayout) rootView, attentionHeader,
          dividerView, imgMessage, shopDistance, shopNameSubTv, shopNameTv, stationHeaderIv,
          tvCancelAttention, tvTxt);
    }
    // Reached only through a break. The block label and this local share a name legally, since
    // Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
