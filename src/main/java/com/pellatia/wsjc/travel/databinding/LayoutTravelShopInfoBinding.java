/*
 * Binds the shop info layout, a LinearLayout root holding shop, station and passenger views, into
 * seventeen public final fields plus the private root. One of those fields, stationInfoView, is
 * the root itself, and the other sixteen are looked up by id beneath it. inflate creates the view
 * from layout_travel_shop_info and passes it to bind. bind resolves each id once, in a fixed
 * order, and stops at the first one absent. Because stationInfoView and getRoot return the same
 * object, changing one changes the whole layout.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;

public final class LayoutTravelShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionShopIv;

  @NonNull
  public final LinearLayout attentionShopLl;

  @NonNull
  public final TextView attentionShopTv;

  /**
   * Typed as plain View, so a widget of any class with id divider_view satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ConstraintLayout shopContent;

  @NonNull
  public final TextView shopContentDistance;

  /**
   * The view under shop_content_iv must be a RoundedImageView or a subclass of it, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView shopContentIv;

  @NonNull
  public final TextView shopContentSubTitle;

  @NonNull
  public final TextView shopContentTitle;

  /**
   * Same object as rootView, because bind assigns it by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayout stationInfoView;

  @NonNull
  public final TextView tvCallPassenger;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvStationOrderNum;

  @NonNull
  public final TextView tvStationSubTitle;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvSubPassenger;

  private LayoutTravelShopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionShopIv, @NonNull LinearLayout attentionShopLl,
      @NonNull TextView attentionShopTv, @NonNull View dividerView, @NonNull ImageView imgNext,
      @NonNull ConstraintLayout shopContent, @NonNull TextView shopContentDistance,
      @NonNull RoundedImageView shopContentIv, @NonNull TextView shopContentSubTitle,
      @NonNull TextView shopContentTitle, @NonNull LinearLayout stationInfoView,
      @NonNull TextView tvCallPassenger, @NonNull TextView tvGoodComment,
      @NonNull TextView tvStationOrderNum, @NonNull TextView tvStationSubTitle,
      @NonNull TextView tvStationTitle, @NonNull TextView tvSubPassenger) {
    this.rootView = rootView;
    this.attentionShopIv = attentionShopIv;
    this.attentionShopLl = attentionShopLl;
    this.attentionShopTv = attentionShopTv;
    this.dividerView = dividerView;
    this.imgNext = imgNext;
    this.shopContent = shopContent;
    this.shopContentDistance = shopContentDistance;
    this.shopContentIv = shopContentIv;
    this.shopContentSubTitle = shopContentSubTitle;
    this.shopContentTitle = shopContentTitle;
    this.stationInfoView = stationInfoView;
    this.tvCallPassenger = tvCallPassenger;
    this.tvGoodComment = tvGoodComment;
    this.tvStationOrderNum = tvStationOrderNum;
    this.tvStationSubTitle = tvStationSubTitle;
    this.tvStationTitle = tvStationTitle;
    this.tvSubPassenger = tvSubPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout parameters here. Attaching is done by
    // addView, so the view handed to bind is this layout's root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_travel_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelShopInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each step overwrites id before searching, so after a break id names exactly the view that
      // was not found. Ids later in the list are never looked up.
      id = R.id.attention_shop_iv;
      ImageView attentionShopIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionShopIv == null) {
        break missingId;
      }

      id = R.id.attention_shop_ll;
      LinearLayout attentionShopLl = ViewBindings.findChildViewById(rootView, id);
      if (attentionShopLl == null) {
        break missingId;
      }

      id = R.id.attention_shop_tv;
      TextView attentionShopTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionShopTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.shop_content;
      // The declared type fixes the cast applied to the lookup result. A shop_content view that
      // exists but is not a ConstraintLayout therefore throws ClassCastException here instead of
      // reaching the missing-id path.
      ConstraintLayout shopContent = ViewBindings.findChildViewById(rootView, id);
      if (shopContent == null) {
        break missingId;
      }

      id = R.id.shop_content_distance;
      TextView shopContentDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopContentDistance == null) {
        break missingId;
      }

      id = R.id.shop_content_iv;
      RoundedImageView shopContentIv = ViewBindings.findChildViewById(rootView, id);
      if (shopContentIv == null) {
        break missingId;
      }

      id = R.id.shop_content_sub_title;
      TextView shopContentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopContentSubTitle == null) {
        break missingId;
      }

      id = R.id.shop_content_title;
      TextView shopContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopContentTitle == null) {
        break missingId;
      }

      // The root is read by cast partway through the lookups. findChildViewById searches only
      // beneath rootView, so the root could not be found that way.
      LinearLayout stationInfoView = (LinearLayout) rootView;

      id = R.id.tv_call_passenger;
      TextView tvCallPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPassenger == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_station_order_num;
      TextView tvStationOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStationOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_station_sub_title;
      TextView tvStationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_passenger;
      TextView tvSubPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPassenger == null) {
        break missingId;
      }

      // The first argument and stationInfoView are the same LinearLayout, stored once as the
      // private root and once as a public field.
      return new LayoutTravelShopInfoBinding((LinearLayout) rootView, attentionShopIv,
          attentionShopLl, attentionShopTv, dividerView, imgNext, shopContent, shopContentDistance,
          shopContentIv, shopContentSubTitle, shopContentTitle, stationInfoView, tvCallPassenger,
          tvGoodComment, tvStationOrderNum, tvStationSubTitle, tvStationTitle, tvSubPassenger);
    }
    // Suppose only tv_good_comment is absent. Then the eleven earlier lookups and the root cast
    // succeed, id still holds R.id.tv_good_comment, and the message names the full resource for
    // id/tv_good_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
