/*
 * Binds the views of the adapter_order_detail_shop_info layout to typed fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up each required child by id in a fixed order and only then calls the private constructor. The
 * instance holds final references, so it keeps pointing at the hierarchy it was built from. Any
 * absent child makes bind throw instead of returning a partly filled object.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.RoundedImageView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each lookup has succeeded.
 */
public final class AdapterOrderDetailShopInfoBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; bind also stores this same object in
   * stationInfoView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionShopIv;

  @NonNull
  public final LinearLayout attentionShopLl;

  @NonNull
  public final TextView attentionShopTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ConstraintLayout shopContent;

  @NonNull
  public final TextView shopContentDistance;

  @NonNull
  public final RoundedImageView shopContentIv;

  @NonNull
  public final TextView shopContentSubTitle;

  @NonNull
  public final TextView shopContentTitle;

  /**
   * Not looked up as a child: bind fills it with the root cast to LinearLayout, so this field and
   * getRoot() refer to one view.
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

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind's null checks.
   */
  private AdapterOrderDetailShopInfoBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the LinearLayout root, meeting the ViewBinding contract with a narrower return type
   * than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static AdapterOrderDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetailShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and the attach
    // flag is always false; attaching happens in the explicit addView below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.adapter_order_detail_shop_info, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true,
    // because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true the returned object's root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetailShopInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that failed.
    // For example, if both tv_good_comment and tv_station_title are absent, only tv_good_comment
    // is reported, because it is checked first.
    missingId: {
      id = R.id.attention_shop_iv;
      // ViewBindings.findChildViewById searches only below rootView and skips the root itself, so
      // each required id must sit on a descendant.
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

      // The root is taken directly rather than looked up, since the child search never matches the
      // root; the cast throws ClassCastException if the layout's root is not a LinearLayout.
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

      // Reached only when all sixteen lookups returned non-null; the root is cast again here and
      // passed twice, once as rootView and once as stationInfoView.
      return new AdapterOrderDetailShopInfoBinding((LinearLayout) rootView, attentionShopIv,
          attentionShopLl, attentionShopTv, dividerView, imgNext, shopContent, shopContentDistance,
          shopContentIv, shopContentSubTitle, shopContentTitle, stationInfoView, tvCallPassenger,
          tvGoodComment, tvStationOrderNum, tvStationSubTitle, tvStationTitle, tvSubPassenger);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
