/*
 * Binds the layout_attention_header layout to sixteen typed fields: one is the root itself and
 * fifteen are descendants found by ID. inflate creates the tree and calls bind. bind casts the
 * root to ConstraintLayout, runs the lookups in field order, and builds the binding only if all
 * fifteen succeed; otherwise it throws and names the first missing ID. The three divider fields
 * are typed as plain View, so a view of any class with those IDs satisfies them.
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

public final class LayoutAttentionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attentionHeader;

  /**
   * Typed as View, so any view class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView0;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final TextView stationDetailAddress;

  /**
   * A nested ConstraintLayout found by ID; unlike attentionHeader, it is a descendant of the root,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout stationDetailAddressInfo;

  @NonNull
  public final TextView stationDetailAddressNum;

  @NonNull
  public final TextView stationDetailGood;

  @NonNull
  public final TextView stationDetailGoodNum;

  @NonNull
  public final RoundedImageView stationDetailInfoIv;

  @NonNull
  public final RoundedImageView stationDetailIv;

  @NonNull
  public final ImageView stationDetailNext;

  @NonNull
  public final TextView stationDetailOrder;

  @NonNull
  public final TextView stationDetailOrderNum;

  @NonNull
  public final TextView stationDetailTv;

  @NonNull
  public final TextView stationDetailTvAttention;

  /**
   * Receives the root twice, as rootView and as attentionHeader; bind passes the same object for
   * both.
   */
  private LayoutAttentionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attentionHeader, @NonNull View dividerView,
      @NonNull View dividerView0, @NonNull View dividerView1, @NonNull TextView stationDetailAddress,
      @NonNull ConstraintLayout stationDetailAddressInfo,
      @NonNull TextView stationDetailAddressNum, @NonNull TextView stationDetailGood,
      @NonNull TextView stationDetailGoodNum, @NonNull RoundedImageView stationDetailInfoIv,
      @NonNull RoundedImageView stationDetailIv, @NonNull ImageView stationDetailNext,
      @NonNull TextView stationDetailOrder, @NonNull TextView stationDetailOrderNum,
      @NonNull TextView stationDetailTv, @NonNull TextView stationDetailTvAttention) {
    this.rootView = rootView;
    this.attentionHeader = attentionHeader;
    this.dividerView = dividerView;
    this.dividerView0 = dividerView0;
    this.dividerView1 = dividerView1;
    this.stationDetailAddress = stationDetailAddress;
    this.stationDetailAddressInfo = stationDetailAddressInfo;
    this.stationDetailAddressNum = stationDetailAddressNum;
    this.stationDetailGood = stationDetailGood;
    this.stationDetailGoodNum = stationDetailGoodNum;
    this.stationDetailInfoIv = stationDetailInfoIv;
    this.stationDetailIv = stationDetailIv;
    this.stationDetailNext = stationDetailNext;
    this.stationDetailOrder = stationDetailOrder;
    this.stationDetailOrderNum = stationDetailOrderNum;
    this.stationDetailTv = stationDetailTv;
    this.stationDetailTvAttention = stationDetailTvAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attention_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the exception can name the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another class fails with ClassCastException before any
      // lookup runs.
      ConstraintLayout attentionHeader = (ConstraintLayout) rootView;

      id = R.id.divider_view;
      // findChildViewById is generic, so the target type comes from the assignment. View accepts
      // any match here, while the typed lookups below throw ClassCastException if the layout uses
      // another class for that ID.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.divider_view0;
      View dividerView0 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView0 == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.station_detail_address;
      TextView stationDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddress == null) {
        break missingId;
      }

      id = R.id.station_detail_address_info;
      ConstraintLayout stationDetailAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddressInfo == null) {
        break missingId;
      }

      id = R.id.station_detail_address_num;
      TextView stationDetailAddressNum = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddressNum == null) {
        break missingId;
      }

      id = R.id.station_detail_good;
      TextView stationDetailGood = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailGood == null) {
        break missingId;
      }

      id = R.id.station_detail_good_num;
      TextView stationDetailGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailGoodNum == null) {
        break missingId;
      }

      // station_detail_info_iv and station_detail_iv are separate IDs; a miss on the first stops
      // bind before the second is tried.
      id = R.id.station_detail_info_iv;
      RoundedImageView stationDetailInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailInfoIv == null) {
        break missingId;
      }

      id = R.id.station_detail_iv;
      RoundedImageView stationDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailIv == null) {
        break missingId;
      }

      id = R.id.station_detail_next;
      ImageView stationDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailNext == null) {
        break missingId;
      }

      id = R.id.station_detail_order;
      TextView stationDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailOrder == null) {
        break missingId;
      }

      id = R.id.station_detail_order_num;
      TextView stationDetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailOrderNum == null) {
        break missingId;
      }

      id = R.id.station_detail_tv;
      TextView stationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTv == null) {
        break missingId;
      }

      id = R.id.station_detail_tv_attention;
      TextView stationDetailTvAttention = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTvAttention == null) {
        break missingId;
      }

      return new LayoutAttentionHeaderBinding((ConstraintLayout) rootView, attentionHeader,
          dividerView, dividerView0, dividerView1, stationDetailAddress, stationDetailAddressInfo,
          stationDetailAddressNum, stationDetailGood, stationDetailGoodNum, stationDetailInfoIv,
          stationDetailIv, stationDetailNext, stationDetailOrder, stationDetailOrderNum,
          stationDetailTv, stationDetailTvAttention);
    }
    // Runs only after a break. For example, if station_detail_good_num is absent, the earlier
    // lookups succeed, the sequence stops there, and the message names station_detail_good_num
    // even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
