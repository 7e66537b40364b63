/*
 * Connects StationDetailActivity to its layout. Each annotated field is assigned the matching view
 * found under a root view, with a type check. Seven of those views get a debouncing click listener
 * that forwards to the activity's onClick. Those seven views are also kept in fields so that
 * unbind can detach their listeners. unbind then nulls every view field in the activity and may be
 * called only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

/**
 * Holds the bound activity until unbind. A null target marks the bindings as cleared.
 */
public class StationDetailActivity_ViewBinding implements Unbinder {
  private StationDetailActivity target;

  /**
   * Each view field keeps one clickable view so unbind can remove its listener. The seven fields
   * match the seven views wired in the constructor.
   */
  private View view7f0b03e8;

  private View view7f0b03e6;

  private View view7f0b0766;

  private View view7f0b0768;

  private View view7f0b0767;

  private View view7f0b0763;

  private View view7f0b0774;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set.
   */
  public StationDetailActivity_ViewBinding(StationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view, or one of the wrong type, raises an exception whose message names the field or
   * method from the description string.
   */
  public StationDetailActivity_ViewBinding(final StationDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, before it is stored in its own field.
    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.station_detail_iv, "field 'headView'", RoundedImageView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_detail_tv, "field 'stationName'", TextView.class);
    // The follow button is both a field and a click source, so it is looked up once, cast for the
    // field, and then wired.
    view = Utils.findRequiredView(source, R.id.station_detail_tv_attention, "field 'stationAttention' and method 'onClick'");
    target.stationAttention = Utils.castView(view, R.id.station_detail_tv_attention, "field 'stationAttention'", TextView.class);
    view7f0b03e8 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sAppBarLayout = Utils.findRequiredViewAsType(source, R.id.station_appbar, "field 'sAppBarLayout'", AppBarLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.station_toolbar, "field 'appToolbar'", Toolbar.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.station_collapsing_toolbar_layout, "field 'ctLayout'", CollapsingToolbarLayout.class);
    target.headTopView = Utils.findRequiredViewAsType(source, R.id.station_detail_top_iv, "field 'headTopView'", RoundedImageView.class);
    target.stationTopName = Utils.findRequiredViewAsType(source, R.id.station_detail_top_title, "field 'stationTopName'", TextView.class);
    // Collapsed-header follow button, wired the same way to the same onClick.
    view = Utils.findRequiredView(source, R.id.station_detail_top_attention, "field 'stationTopAttention' and method 'onClick'");
    target.stationTopAttention = Utils.castView(view, R.id.station_detail_top_attention, "field 'stationTopAttention'", TextView.class);
    view7f0b03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flStationInfo = Utils.findRequiredViewAsType(source, R.id.main_fl_shop_info, "field 'flStationInfo'", FrameLayout.class);
    target.stationNSView = Utils.findRequiredViewAsType(source, R.id.station_nSView, "field 'stationNSView'", NestedScrollView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.station_detail_order_num, "field 'orderNum'", TextView.class);
    target.orderGoodNum = Utils.findRequiredViewAsType(source, R.id.station_detail_good_num, "field 'orderGoodNum'", TextView.class);
    target.stationAddress = Utils.findRequiredViewAsType(source, R.id.station_detail_address, "field 'stationAddress'", TextView.class);
    target.stationAddressNum = Utils.findRequiredViewAsType(source, R.id.station_detail_address_num, "field 'stationAddressNum'", TextView.class);
    target.stationServiceCl = Utils.findRequiredViewAsType(source, R.id.station_service, "field 'stationServiceCl'", ConstraintLayout.class);
    target.stationServiceRv = Utils.findRequiredViewAsType(source, R.id.station_service_rv, "field 'stationServiceRv'", RecyclerView.class);
    target.stationOpenCl = Utils.findRequiredViewAsType(source, R.id.station_open_cl, "field 'stationOpenCl'", ConstraintLayout.class);
    target.stationOpenTimeNum = Utils.findRequiredViewAsType(source, R.id.station_open_time_num, "field 'stationOpenTimeNum'", TextView.class);
    target.stationOpenAd = Utils.findRequiredViewAsType(source, R.id.station_open_ad, "field 'stationOpenAd'", TextView.class);
    target.stationOpenAdTxt = Utils.findRequiredViewAsType(source, R.id.station_open_ad_txt, "field 'stationOpenAdTxt'", TextView.class);
    target.stationCommentCl = Utils.findRequiredViewAsType(source, R.id.station_comment_cl, "field 'stationCommentCl'", ConstraintLayout.class);
    target.stationEvaluateRv = Utils.findRequiredViewAsType(source, R.id.station_evaluate_detail_rv, "field 'stationEvaluateRv'", RecyclerView.class);
    // Bound as a plain View, so no cast is needed.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    // The remaining five views are only click sources and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_station_call_phone, "method 'onClick'");
    view7f0b0766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_call_order, "method 'onClick'");
    view7f0b0768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_im, "method 'onClick'");
    view7f0b0767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_shop_link, "method 'onClick'");
    view7f0b0774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_detail_address_info, "method 'onClick'");
    view7f0b0763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call has already set target to null.
    StationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, so the activity keeps no view references after unbinding.
    target.headView = null;
    target.stationName = null;
    target.stationAttention = null;
    target.sAppBarLayout = null;
    target.appToolbar = null;
    target.ctLayout = null;
    target.headTopView = null;
    target.stationTopName = null;
    target.stationTopAttention = null;
    target.flStationInfo = null;
    target.stationNSView = null;
    target.orderNum = null;
    target.orderGoodNum = null;
    target.stationAddress = null;
    target.stationAddressNum = null;
    target.stationServiceCl = null;
    target.stationServiceRv = null;
    target.stationOpenCl = null;
    target.stationOpenTimeNum = null;
    target.stationOpenAd = null;
    target.stationOpenAdTxt = null;
    target.stationCommentCl = null;
    target.stationEvaluateRv = null;
    target.bottomView = null;

    // Each listener is removed from its view before the reference is dropped.
    view7f0b03e8.setOnClickListener(null);
    view7f0b03e8 = null;
    view7f0b03e6.setOnClickListener(null);
    view7f0b03e6 = null;
    view7f0b0766.setOnClickListener(null);
    view7f0b0766 = null;
    view7f0b0768.setOnClickListener(null);
    view7f0b0768 = null;
    view7f0b0767.setOnClickListener(null);
    view7f0b0767 = null;
    view7f0b0774.setOnClickListener(null);
    view7f0b0774 = null;
    view7f0b0763.setOnClickListener(null);
    view7f0b0763 = null;
  }
}
