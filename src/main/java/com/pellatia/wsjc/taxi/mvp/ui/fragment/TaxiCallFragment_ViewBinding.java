/*
 * Binds a TaxiCallFragment's view fields to views found under a source view, and routes clicks on
 * seven of those views to the fragment's single onClick method. The constructor looks up every
 * required view by id and assigns it to the fragment's field. It attaches a
 * DebouncingOnClickListener to the four required clickable views and to any of the three optional
 * ones present in the layout. unbind reverses this: it clears the fragment's fields, detaches
 * every listener it attached, and may be called only once per binding.
 */
package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;

/**
 * TaxiCallFragment 的视图绑定
 */
public class TaxiCallFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment's fields; a null value means the bindings were already
     * cleared.
     */
    private TaxiCallFragment target;

    /**
     * These seven fields hold the views that received click listeners, so unbind can detach them.
     * The first four are always set by the constructor; the last three stay null when their view
     * is absent from the layout.
     */
    private View view2131230815;
    private View view2131232289;
    private View view2131231952;
    private View view2131232670;
    private View view2131232562;
    private View view2131232569;
    private View view2131231575;

    /**
     * Every required id must exist under source with the expected type. Utils.findRequiredView and
     * castView throw with the quoted field description if one is missing or of the wrong class, so
     * a layout change that drops or retypes one of these views fails here rather than later.
     */
    public TaxiCallFragment_ViewBinding(final TaxiCallFragment target, View source) {
        this.target = target;

        target.taxiSuspendAdView = Utils.findRequiredViewAsType(source, R.id.taxi_suspend_ad_view, "field 'taxiSuspendAdView'", SuspendAdView.class);
        target.mItemCarName = Utils.findRequiredViewAsType(source, R.id.item_car_name, "field 'mItemCarName'", TextView.class);
        target.mItemCaryImage = Utils.findRequiredViewAsType(source, R.id.item_car_type_imageView, "field 'mItemCaryImage'", ImageView.class);
        // The untyped View is kept separately from the cast field because the listener field and
        // setOnClickListener only need a View.
        View backView = Utils.findRequiredView(source, R.id.taxi_confirm_img_back, "field 'll_back'");
        target.ll_back = Utils.castView(backView, R.id.taxi_confirm_img_back, "field 'll_back'", LinearLayout.class);
        view2131230815 = backView;
        // Each listener captures the final target and forwards to the same target.onClick, so the
        // fragment must tell the seven clickable views apart by the clicked view, for example by
        // its id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_confirm_SweepCode = Utils.findRequiredViewAsType(source, R.id.taxi_confirm_SweepCode, "field 'll_confirm_SweepCode'", LinearLayout.class);
        target.sweepCodeCarView = Utils.findRequiredViewAsType(source, R.id.taxi_SweepCode_SweepCodeCarView, "field 'sweepCodeCarView'", DriverAndCarInfoView.class);
        target.mItemTxtEstimate = Utils.findRequiredViewAsType(source, R.id.item_txt_estimate, "field 'mItemTxtEstimate'", TextView.class);
        target.mItemTxtEventTitle = Utils.findRequiredViewAsType(source, R.id.item_txt_event_title, "field 'mItemTxtEventTitle'", TextView.class);
        target.mItemTxtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.item_txt_discount_money, "field 'mItemTxtDiscountMoney'", TextView.class);
        target.view_security_center_call = Utils.findRequiredViewAsType(source, R.id.view_security_center_call, "field 'view_security_center_call'", SecurityCenterView.class);
        target.mViewTaxiView =Utils.findRequiredViewAsType(source, R.id.ll_taxi_base_estimate, "field 'mViewTaxiView'", LinearLayout.class);
        target.mViewSwitcherView = Utils.findRequiredViewAsType(source, R.id.vs_taxi_layout, "field 'mViewSwitcherView'", ViewSwitcher.class);
        // Same two-step pattern as the back view: find, cast into ll_fast_retry, remember for
        // unbind, then forward clicks to the fragment.
        View fastRetryView = Utils.findRequiredView(source, R.id.ll_fast_retry, "field 'll_fast_retry'");
        target.ll_fast_retry = Utils.castView(fastRetryView, R.id.ll_fast_retry, "field 'll_fast_retry'", LinearLayout.class);
        view2131232289 = fastRetryView;
        fastRetryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txt_fast_retry = Utils.findRequiredViewAsType(source, R.id.txt_fast_retry, "field 'txt_fast_retry'", TextView.class);
        target.mTvCallMileage = Utils.findRequiredViewAsType(source, R.id.tv_call_mileage, "field 'mTvCallMileage'", TextView.class);
        target.mEnterprisePayLayout = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_vehicle, "field 'mEnterprisePayLayout'", RelativeLayout.class);
        // The personal-payment text view is both bound as a field and made clickable; the
        // surrounding mEnterprisePayLayout is bound but gets no listener.
        View personalPayView = Utils.findRequiredView(source, R.id.txt_enterprise_vehicle_personal, "field 'mEnterprisePersonalPay'");
        target.mEnterprisePersonalPay = Utils.castView(personalPayView, R.id.txt_enterprise_vehicle_personal, "field 'mEnterprisePersonalPay'", TextView.class);
        view2131231952 = personalPayView;
        personalPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The call button is a TextView, not a Button, so castView checks against TextView.class;
        // changing its XML type to a non-TextView would throw here.
        View callView = Utils.findRequiredView(source, R.id.btn_call, "field 'mbtnCall'");
        target.mbtnCall = Utils.castView(callView, R.id.btn_call, "field 'mbtnCall'", TextView.class);
        view2131232670 = callView;
        callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
        target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);

        // Optional views: only bound when present in the layout
        View locationView = source.findViewById(R.id.adapter_security_center_imgBtn_location);
        // The field is set only inside this check, which is why unbind null-checks these three
        // fields before touching them.
        if (locationView != null) {
            view2131232562 = locationView;
            locationView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        View estimateView = source.findViewById(R.id.item_ll_estimate);
        if (estimateView != null) {
            view2131232569 = estimateView;
            estimateView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        View toolbarBackView = source.findViewById(R.id.base_toolbar_img_back);
        if (toolbarBackView != null) {
            view2131231575 = toolbarBackView;
            toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        TaxiCallFragment target = this.target;
        // A second unbind call on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so the local copy is what the
        // rest of the method works on.
        this.target = null;

        // Only the fields this constructor assigned are cleared; after unbind the fragment must
        // not read any of them without a new binding.
        target.taxiSuspendAdView = null;
        target.mItemCarName = null;
        target.mItemCaryImage = null;
        target.ll_back = null;
        target.ll_confirm_SweepCode = null;
        target.sweepCodeCarView = null;
        target.mItemTxtEstimate = null;
        target.mItemTxtEventTitle = null;
        target.mItemTxtDiscountMoney = null;
        target.view_security_center_call = null;
        target.mViewTaxiView = null;
        target.mViewSwitcherView = null;
        target.ll_fast_retry = null;
        target.txt_fast_retry = null;
        target.mTvCallMileage = null;
        target.mEnterprisePayLayout = null;
        target.mEnterprisePersonalPay = null;
        target.mbtnCall = null;
        target.footerMapFlagIV = null;
        target.about_map_number = null;


        // Removing the listener matters beyond tidiness: each anonymous listener holds the
        // fragment, so a view outliving the fragment would keep it reachable until its listener is
        // cleared.
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
        view2131232289.setOnClickListener(null);
        view2131232289 = null;
        view2131231952.setOnClickListener(null);
        view2131231952 = null;
        view2131232670.setOnClickListener(null);
        view2131232670 = null;
        // These may be null because the constructor skipped views missing from the layout; the
        // required four above need no such check.
        if (view2131232562 != null) {
            view2131232562.setOnClickListener(null);
            view2131232562 = null;
        }
        if (view2131232569 != null) {
            view2131232569.setOnClickListener(null);
            view2131232569 = null;
        }
        if (view2131231575 != null) {
            view2131231575.setOnClickListener(null);
            view2131231575 = null;
        }
    }

}
