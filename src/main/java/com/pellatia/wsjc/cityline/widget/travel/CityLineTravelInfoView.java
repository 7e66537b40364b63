/*
 * Builds the in-trip panel for a city-line order: a container whose child views are rebuilt from
 * the current order response each time setTravleOrderResp receives a non-null order. The order
 * status decides which child views are added, in what order, and which call-view buttons are
 * shown. Each child view is created once, on first use. It gets the click listeners stored on this
 * view at that moment, and on every later reuse it is only given the new order. A banner
 * RecyclerView in the inflated layout is filled by setAdvertiseList, and its item clicks are
 * passed to a registered listener.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.adapter.TravelServiceAdapter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.ITravleGuideTipBack;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CityLineTravelInfoView extends LinearLayout {
    /**
     * Shared by setRenewFeeText and setSecurityTips, so whichever of the two runs last decides the
     * text shown.
     */
    public TextView tvRenewTips;
    public RecyclerView rvBanner;
    public LinearLayout cityLineTravelContennt;
    /**
     * Kept so init and each lazily created child view use the same Context that was given to the
     * constructor.
     */
    public Context mContext;

    /**
     * These listeners are only held here. Each one is handed to a child view when the lazy getter
     * first creates that child, so it must be set before the first non-null order is passed in. A
     * listener set after that point does not reach a child that already exists.
     * packageRenewOnClickListener is the one exception.
     */
    public View.OnClickListener cancelOnClickListener;
    public View.OnClickListener confirmAddressListener;
    public View.OnClickListener imMessageOnClickListener;
    public View.OnClickListener carFareDetailOnClickListener;
    public View.OnClickListener benefitOnClickListener;
    public View.OnClickListener payOnClickListener;
    public View.OnClickListener preparePayListener;
    public View.OnClickListener arriveDestinationOnOnClickListener;
    public View.OnClickListener callServiceOnClickListener;
    public View.OnClickListener shareOnClickListener;
    public View.OnClickListener callDriverOnClickListener;
    public View.OnClickListener evaluateOnClickListener;
    public View.OnClickListener thanksFeeOnClickListener;
    public View.OnClickListener packageRenewOnClickListener;
    public View.OnClickListener advancePaymentOnClickListener;
    public ITravleGuideTipBack iTravleGuideTipBack;
    private OnBannerItemClickListener bannerItemClickListener;

    /**
     * Filled in place by setAdvertiseList and read by position in the banner click handler, so the
     * list the adapter was built with stays the one being updated.
     */
    List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();
    TravelServiceAdapter serviceAdapter;
    public RelativeLayout viewPackageRenew;
    public TextView tvPackageRenew;
    /**
     * The most recent order given to setTravleOrderResp. Every travel* branch and every child
     * getter reads it, and showRenewFee dereferences it, so a redraw needs it to be non-null.
     */
    public TravleOrderResp travleOrderResp;

    /**
     * All three constructors store the context before calling init, because init and the child
     * getters use mContext.
     */
    public CityLineTravelInfoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CityLineTravelInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CityLineTravelInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout directly to this LinearLayout, so
        // the findViewById lookups below search that layout.
        View view = View.inflate(mContext, R.layout.city_line_info, this);
        rvBanner = view.findViewById(R.id.city_line_travel_rv_banner);
        cityLineTravelContennt = view.findViewById(R.id.city_line_contennt);
        viewPackageRenew = view.findViewById(R.id.city_line_view_renew_package);
        tvPackageRenew = view.findViewById(R.id.city_line_tv_renew_package);
        tvRenewTips = view.findViewById(R.id.city_line_tv_renew_tips);
        rvBanner.setLayoutManager(new LinearLayoutManagerWithScrollTop(mContext, LinearLayoutManager.VERTICAL, false));
        rvBanner.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) getResources().getDimension(R.dimen.wsresx12), 0));
        serviceAdapter = new TravelServiceAdapter(homeBannerBeanList);
        rvBanner.setAdapter(serviceAdapter);
        // Turning off nested scrolling keeps the banner list from taking part in nested scrolling
        // with an outer scrolling parent.
        rvBanner.setNestedScrollingEnabled(false);
        // The click handler is wired here, once, after the adapter has been created.
        setBannerItemClick();
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        // A null order is stored but causes no redraw, so the child views from the previous order
        // stay on screen.
        if (travleOrderResp == null) {
            return;
        }
        setTravelUI();
    }

    /**
     * Clears the container, hides the renew row and closes any guide tip, then adds children for
     * the current status. Every cached child is removed before it is added again, so it never has
     * two parents. A status with no matching case leaves the container empty.
     */
    protected void setTravelUI() {
        cityLineTravelContennt.removeAllViews();
        showRenewFee(false);
        if (null != iTravleGuideTipBack) {
            iTravleGuideTipBack.showGuideTip(false, null);
        }
        Log.e("------status-----", "" + travleOrderResp.getOrderStatus());
        switch (UserStateEnum.valueof(travleOrderResp.getOrderStatus())) {
            case DRIVER_COMING:
                travelAppointment();
                break;
            case RESERVE_ROB:
                travelCall();
                break;
            case DRIVER_ARRIVE:
                travelDriver();
                break;
            case TRAVEL_WAIT:
                travelWaitStart();
                break;
            case TRAVELING:
                travelStart();
                break;
            case END_TRAVELING:
                travelEnd();
                break;
            case PAY:
                travelPay();
                break;
            case EVALUATE:
                travelEvaluate();
                break;
        }
    }

    private void travelAppointment() {
        // getCityLineInfoView must run before travelCityLineInfoView is used, because the getter
        // creates the view on first use and clears the old texts when reusing it.
        cityLineTravelContennt.addView(getCityLineInfoView());
        travelCityLineInfoView.setTripText(travleOrderResp.getDriverRideName());
        // The estimated time string is wrapped in fixed text on both sides, unlike
        // travelWaitStart, which shows the raw string.
        travelCityLineInfoView.setAppointmentText("预计" + travleOrderResp.getEstimateTimeStr() + " 来接您");
        cityLineTravelContennt.addView(getHeadView());
        // getCallView has to be added before setTravelWaitingCallView, because that method uses
        // travelCallView directly and would find it null on a first draw.
        cityLineTravelContennt.addView(getCallView());
        cityLineTravelContennt.addView(getPrePayButtonView());
        setTravelWaitingCallView();
    }

    public void travelCall() {
        cityLineTravelContennt.addView(getCityLineInfoView());
        travelCityLineInfoView.setTripText(travleOrderResp.getDriverRideName());
        // The start address goes in the middle argument and the fixed text on either side of it.
        // travelDriver passes the same address with a different leading phrase.
        travelCityLineInfoView.setStartTextRed("请前往", travleOrderResp.getStartAddr(), "上车");
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getCallView());
        setTravelWaitingCallView();
        cityLineTravelContennt.addView(getPrePayButtonView());
    }

    public void travelDriver() {
        cityLineTravelContennt.addView(getCityLineInfoView());
        travelCityLineInfoView.setTripText(travleOrderResp.getDriverRideName());

        travelCityLineInfoView.setStartTextRed("司机已到达约定上车点，请前往", travleOrderResp.getStartAddr(), "上车");
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getCallView());

        setTravelWaitingCallView();
        cityLineTravelContennt.addView(getPrePayButtonView());
    }

    /**
     * Shows the full trip summary: estimate time, passenger count plus a fixed suffix, and the
     * price formatted by standardPrice with a first argument of 1. Only the driver and service
     * call buttons are left visible.
     */
    private void travelWaitStart() {
        cityLineTravelContennt.addView(getCityLineInfoView());
        travelCityLineInfoView.setTripText(travleOrderResp.getDriverRideName());
        travelCityLineInfoView.setAppointmentText(travleOrderResp.getEstimateTimeStr());
        travelCityLineInfoView.setPassengersNumberText(travleOrderResp.getPassengerNum() + "人乘车");
        travelCityLineInfoView.setPriceText(StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()));
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        // The renew listener is applied again on each redraw, and the renew container is hidden.
        // It reappears only through showRenewFee(true) or setRenewFeeText.
        tvPackageRenew.setOnClickListener(packageRenewOnClickListener);
        viewPackageRenew.setVisibility(GONE);
        cityLineTravelContennt.addView(getPrePayButtonView());
    }

    /**
     * Matches travelWaitStart except that it also sets a start text built from the order's end
     * address.
     */
    private void travelStart() {
        cityLineTravelContennt.addView(getCityLineInfoView());
        travelCityLineInfoView.setStartText("现前往" + travleOrderResp.getEndAddr());
        travelCityLineInfoView.setTripText(travleOrderResp.getDriverRideName());
        travelCityLineInfoView.setAppointmentText(travleOrderResp.getEstimateTimeStr());
        travelCityLineInfoView.setPassengersNumberText(travleOrderResp.getPassengerNum() + "人乘车");
        travelCityLineInfoView.setPriceText(StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()));
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        tvPackageRenew.setOnClickListener(packageRenewOnClickListener);
        viewPackageRenew.setVisibility(GONE);
        cityLineTravelContennt.addView(getPrePayButtonView());
    }

    /**
     * After the trip ends, the header comes first and the pay summary second. The last child is a
     * pay button or a prepay button.
     */
    public void travelEnd() {
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getPayInfoView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        // A back order whose city-line pay status equals 10 gets the prepay button, which is wired
        // to advancePaymentOnClickListener. Any other order gets the normal pay button, which is
        // wired to payOnClickListener.
        if (travleOrderResp.isBackOrder() && travleOrderResp.getPlaceOrderCityLinePayStatus() == 10) {
            cityLineTravelContennt.addView(getPrePayButtonView());
        } else {
            cityLineTravelContennt.addView(getPayButtonView());
        }
    }

    public void travelPay() {
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getPayView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        cityLineTravelContennt.addView(getPayButtonView());
    }

    public void travelEvaluate() {
        cityLineTravelContennt.addView(getHeadView());
        cityLineTravelContennt.addView(getPayInfoView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        // The thanks-fee entry is shown when either amount is positive. For example, a max reward
        // of 0 and a reward of 5 shows it, and both at 0 leaves the current visibility as it is.
        if (travleOrderResp.getMaxRewardMoney() > 0 || travleOrderResp.getRewardMoney() > 0) {
            travelCallView.getThanksFee().setVisibility(View.VISIBLE);
        }
        cityLineTravelContennt.addView(getEvaluateView());
    }

    /**
     * Puts the completion view first and keeps only the service call button visible. The order is
     * given to the completion view again after it has been added.
     */
    public void travelComplete() {
        cityLineTravelContennt.addView(getTravelCompleteView());
        cityLineTravelContennt.addView(getCallView());
        travelCallView.setBtnGone();
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        travelCompleteView.setTravleOrderResp(travleOrderResp);
    }

    // 未支付的呼叫view
    public void setTravelWaitingCallView() {
        // setBtnGone runs first, then selected buttons are made visible again. Driver call,
        // service call and the more view are visible while the trip is unpaid or waiting.
        travelCallView.setBtnGone();
        travelCallView.getCallDriver().setVisibility(View.VISIBLE);
        travelCallView.getCallService().setVisibility(View.VISIBLE);
        travelCallView.getMoreView().setVisibility(View.VISIBLE);
    }


    /**
     * 行程头部view
     */
    public CityLineTravelCityLineInfoView travelCityLineInfoView;

    /**
     * On first use the view is created and given the order. On reuse, the trip, start,
     * appointment, price and passenger texts are cleared first, so text set for an earlier status
     * (such as travelStart's start text) does not carry over into a status that does not set it.
     */
    public CityLineTravelCityLineInfoView getCityLineInfoView() {
        if (travelCityLineInfoView == null) {
            travelCityLineInfoView = new CityLineTravelCityLineInfoView(mContext);
            travelCityLineInfoView.setTravleOrderResp(travleOrderResp);
        } else {
            travelCityLineInfoView.setTripText("");
            travelCityLineInfoView.setStartText("");
            travelCityLineInfoView.setAppointmentText("");
            travelCityLineInfoView.setPriceText("");
            travelCityLineInfoView.setPassengersNumberText("");
            travelCityLineInfoView.setTravleOrderResp(travleOrderResp);
        }
        return travelCityLineInfoView;
    }

    /**
     * Returns the cached instance without creating it, so it is null until a status using the info
     * view has been drawn.
     */
    public CityLineTravelCityLineInfoView getCityLineInfoViews() {
        return travelCityLineInfoView;
    }

    /**
     * 行程头部view
     */
    public CityLineTravelHeadView travelHeadView;

    public CityLineTravelHeadView getHeadView() {
        if (travelHeadView == null) {
            travelHeadView = new CityLineTravelHeadView(mContext);
            travelHeadView.setTravleOrderResp(travleOrderResp);
        } else {
            travelHeadView.setTravleOrderResp(travleOrderResp);
        }
        return travelHeadView;
    }

    /**
     * 呼叫view
     */
    public CityLineTravelCallView travelCallView;

    /**
     * Six listeners are wired only when the view is first created. On reuse, the unread count is
     * taken from the order and the order is applied again.
     */
    public CityLineTravelCallView getCallView() {
        if (travelCallView == null) {
            travelCallView = new CityLineTravelCallView(mContext);
            travelCallView.setImMessageOnClickListener(imMessageOnClickListener);
            travelCallView.setCancelOnClickListener(cancelOnClickListener);
            travelCallView.setCallServiceOnClickListener(callServiceOnClickListener);
            travelCallView.setCallShapeOnClickListener(shareOnClickListener);
            travelCallView.setCallDriverOnClickListener(callDriverOnClickListener);
            travelCallView.setThanksFeeOnClickListener(thanksFeeOnClickListener);
            travelCallView.setTravleOrderResp(travleOrderResp);
        } else {
            travelCallView.setUnReadCount(travleOrderResp.getUnReadCount());
            travelCallView.setTravleOrderResp(travleOrderResp);
        }
        return travelCallView;
    }

    /**
     * 评价view
     */
    public CityLineTravelEvaluateView travelEvaluateView;

    public CityLineTravelEvaluateView getEvaluateView() {
        if (travelEvaluateView == null) {
            travelEvaluateView = new CityLineTravelEvaluateView(mContext);
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
            travelEvaluateView.setArriveDestinationOnOnClickListener(arriveDestinationOnOnClickListener);
            travelEvaluateView.setEvaluateOnClickListener(evaluateOnClickListener);
        } else {
            travelEvaluateView.setTravleOrderResp(travleOrderResp);
        }
        return travelEvaluateView;
    }

    /**
     * Unlike getCityLineInfoViews, this creates the evaluate view if it does not exist yet, so
     * callers never get null.
     */
    public CityLineTravelEvaluateView getEvaluateViews() {
        if (travelEvaluateView == null) {
            getEvaluateView();
        }
        return travelEvaluateView;
    }

    /**
     * 付款信息view
     */
    public CityLineTravelPayInfoView travelPayInfoView;

    /**
     * The fare-detail listener is passed here and in getPayView, so both views share the same
     * handler.
     */
    public CityLineTravelPayInfoView getPayInfoView() {
        if (travelPayInfoView == null) {
            travelPayInfoView = new CityLineTravelPayInfoView(mContext);
            travelPayInfoView.setTravleOrderResp(travleOrderResp);
            travelPayInfoView.setCarFareDetailOnClickListener(carFareDetailOnClickListener);
        } else {
            travelPayInfoView.setTravleOrderResp(travleOrderResp);
        }
        return travelPayInfoView;
    }

    /**
     * 付款页面view
     */
    public CityLineTravelPayView travelPayView;

    public CityLineTravelPayView getPayView() {
        if (travelPayView == null) {
            travelPayView = new CityLineTravelPayView(mContext);
            travelPayView.setTravleOrderResp(travleOrderResp);
            travelPayView.setBenefitOnClickListener(benefitOnClickListener);
            travelPayView.setCarFareDetailOnClickListener(carFareDetailOnClickListener);
        } else {
            travelPayView.setTravleOrderResp(travleOrderResp);
        }
        return travelPayView;
    }

    /**
     * 付款button页面view
     */
    public CityLineTravelPayButtonView travelPayButtonView;

    public CityLineTravelPayButtonView getPayButtonView() {
        if (travelPayButtonView == null) {
            travelPayButtonView = new CityLineTravelPayButtonView(mContext);
            travelPayButtonView.setTravleOrderResp(travleOrderResp);
            travelPayButtonView.setPayOnClickListener(payOnClickListener);
        } else {
            travelPayButtonView.setTravleOrderResp(travleOrderResp);
        }
        return travelPayButtonView;
    }

    /**
     * 预支付按钮页面view
     */

    public CityLineTravelPrePayButtonView getPrePayButtonView() {
        if (travelPrePayButtonView == null) {
            travelPrePayButtonView = new CityLineTravelPrePayButtonView(mContext);
            travelPrePayButtonView.setTravleOrderResp(travleOrderResp);
            travelPrePayButtonView.setPayOnClickListener(advancePaymentOnClickListener);
        } else {
            travelPrePayButtonView.setTravleOrderResp(travleOrderResp);
        }
        return travelPrePayButtonView;
    }

    public CityLineTravelPrePayButtonView travelPrePayButtonView;


    /**
     * 行程完成view
     */
    public CityLineTravelCompleteView travelCompleteView;

    public CityLineTravelCompleteView getTravelCompleteView() {
        if (travelCompleteView == null) {
            travelCompleteView = new CityLineTravelCompleteView(mContext);
            travelCompleteView.setTravleOrderResp(travleOrderResp);
        } else {
            travelCompleteView.setTravleOrderResp(travleOrderResp);
        }
        return travelCompleteView;
    }

    public CityLineTravelEndView travelEndView;

    /**
     * Does nothing until the call view has been created by a draw. After that, the count is also
     * refreshed from the order on each reuse in getCallView.
     */
    public void setUnReadCount(int i) {
        if (travelCallView != null) {
            travelCallView.setUnReadCount(i);
        }
    }


    /**
     * Empties the shared list and refills it from the argument; a null argument leaves it empty.
     * The banner's minimum height is 0 for a null or empty list and otherwise comes from the
     * screen height.
     */
    public void setAdvertiseList(List<HomeBannerBean> homeBannerBeans) {
        homeBannerBeanList.clear();
        if (homeBannerBeans != null)
            homeBannerBeanList.addAll(homeBannerBeans);

        int bannerMinHeight = 0;
        if (homeBannerBeans != null && homeBannerBeans.size() >= 1) {
            bannerMinHeight = getAdvertiseMinHeight();
        }
        rvBanner.setMinimumHeight(bannerMinHeight);
        serviceAdapter.notifyDataSetChanged();
    }


    /**
     * The device height minus a fixed dimension offset. For example, a 2000 px device height and
     * an offset of 400 px give a minimum height of 1600 px.
     */
    private int getAdvertiseMinHeight() {
        return DeviceManager.getInstance().getDeviceBaseInfo().getHeight() -
                getResources().getDimensionPixelOffset(R.dimen.wsresx200);
    }


    public void setBannerItemClickListener(OnBannerItemClickListener listener) {
        this.bannerItemClickListener = listener;
    }


    /**
     * A null or empty text hides the whole renew container. Any other text shows the container and
     * writes the text into tvRenewTips.
     */
    public void setRenewFeeText(String renewFeeText) {
        if (TextUtils.isEmpty(renewFeeText)) {
            viewPackageRenew.setVisibility(GONE);
        } else {
            viewPackageRenew.setVisibility(VISIBLE);
            tvRenewTips.setText(renewFeeText);
        }
    }

    /**
     * The row is shown only when the order status is TRAVELING and isShow is true. For example,
     * TRAVELING with false hides it, and PAY with true also hides it. setTravelUI always calls
     * this with false, so each redraw starts with the row hidden.
     */
    public void showRenewFee(boolean isShow) {
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue() && isShow) {
            viewPackageRenew.setVisibility(VISIBLE);
            tvPackageRenew.setVisibility(isShow ? VISIBLE : GONE);
        } else {
            viewPackageRenew.setVisibility(GONE);
        }
    }


    public void setAdvancePaymentOnClickListener(OnClickListener listener) {
        this.advancePaymentOnClickListener = listener;
    }

    public void setCancelOnClickListener(OnClickListener onClickListener) {
        this.cancelOnClickListener = onClickListener;
    }

    public void setConfirmAddressListener(OnClickListener onClickListener) {
        this.confirmAddressListener = onClickListener;
    }

    public void setImMessageOnClickListener(OnClickListener imMessageOnClickListener) {
        this.imMessageOnClickListener = imMessageOnClickListener;
    }

    public void setCarFareDetailOnClickListener(OnClickListener carFareDetailOnClickListener) {
        this.carFareDetailOnClickListener = carFareDetailOnClickListener;
    }

    public void setBenefitOnClickListener(OnClickListener benefitOnClickListener) {
        this.benefitOnClickListener = benefitOnClickListener;
    }

    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        this.payOnClickListener = payOnClickListener;
    }

    public void setPreparePayListener(OnClickListener preparePayListener) {
        this.preparePayListener = preparePayListener;
    }

    public void setArriveDestinationOnOnClickListener(OnClickListener arriveDestinationOnOnClickListener) {
        this.arriveDestinationOnOnClickListener = arriveDestinationOnOnClickListener;
    }

    public void setCallServiceOnClickListener(OnClickListener callServiceOnClickListener) {
        this.callServiceOnClickListener = callServiceOnClickListener;
    }

    public void setShareOnClickListener(OnClickListener shareOnClickListener) {
        this.shareOnClickListener = shareOnClickListener;
    }

    public void setCallDriverOnClickListener(OnClickListener callDriverOnClickListener) {
        this.callDriverOnClickListener = callDriverOnClickListener;
    }

    public void setEvaluateOnClickListener(OnClickListener evaluateOnClickListener) {
        this.evaluateOnClickListener = evaluateOnClickListener;
    }

    public void setThanksFeeOnClickListener(OnClickListener thanksFeeOnClickListener) {
        this.thanksFeeOnClickListener = thanksFeeOnClickListener;
    }

    public void setPackageRenewOnClickListener(OnClickListener packageRenewOnClickListener) {
        this.packageRenewOnClickListener = packageRenewOnClickListener;
        // Applied at once as well as stored, because tvPackageRenew exists from init onward.
        // travelWaitStart and travelStart apply the stored listener again on each redraw.
        if (tvPackageRenew != null) tvPackageRenew.setOnClickListener(packageRenewOnClickListener);
    }

    public void setThanksFee(String s) {
        // Does nothing if no status using the call view has been drawn yet.
        if (travelCallView == null) {
            return;
        }
        travelCallView.getTxtThanksFeeText().setText(s);
    }

    public void setSecurityTips(String tips) {
        if (null != tvRenewTips) tvRenewTips.setText(tips);
    }

    public void setiTravleGuideTipBack(ITravleGuideTipBack iTravleGuideTipBack) {
        this.iTravleGuideTipBack = iTravleGuideTipBack;
    }

    private void setBannerItemClick() {
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checks the position against the list's current size, because the list can be
                // changed by setAdvertiseList between layout and click.
                if (null == homeBannerBeanList || homeBannerBeanList.size() <= 0 ||
                        position < 0 || position >= homeBannerBeanList.size()) {
                    return;
                }
                // The click is dropped whenever Utils.enableClick() returns false, before the
                // listener is looked up.
                if (!Utils.enableClick()) {
                    return;
                }
                HomeBannerBean bannerBean = homeBannerBeanList.get(position);
                // With no listener registered, a valid click is accepted and then ignored.
                if (null != bannerItemClickListener) {
                    bannerItemClickListener.onItemClick(bannerBean);
                }
            }
        });
    }
}
