/*
 * Binds the layout_item_station_attention layout, whose ConstraintLayout root holds a divider, an
 * image, three TextViews and a RoundedImageView. inflate produces the root view and passes it to
 * bind, which resolves the children one by one in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first one it could not find. The fields are final and
 * set only by the private constructor, so a binding never changes after bind returns.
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

public final class LayoutItemStationAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root itself rather than
   * from a child lookup.
   */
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

  private LayoutItemStationAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attentionHeader, @NonNull View dividerView,
      @NonNull ImageView imgMessage, @NonNull TextView shopDistance,
      @NonNull TextView shopNameSubTv, @NonNull TextView shopNameTv,
      @NonNull RoundedImageView stationHeaderIv) {
    this.rootView = rootView;
    this.attentionHeader = attentionHeader;
    this.dividerView = dividerView;
    this.imgMessage = imgMessage;
    this.shopDistance = shopDistance;
    this.shopNameSubTv = shopNameSubTv;
    this.shopNameTv = shopNameTv;
    this.stationHeaderIv = stationHeaderIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStationAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Adding to the parent is
    // done by hand below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_station_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStationAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout attentionHeader = (ConstraintLayout) rootView;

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
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // of another class throws ClassCastException instead of being reported as missing.
      RoundedImageView stationHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (stationHeaderIv == null) {
        break missingId;
      }

      return new LayoutItemStationAttentionBinding((ConstraintLayout) rootView, attentionHeader,
          dividerView, imgMessage, shopDistance, shopNameSubTv, shopNameTv, stationHeaderIv);
    }
    // For example, if every view up to shop_distance is found but shop_name_sub_tv is not, id
    // still holds R.id.shop_name_sub_tv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
