/*
 * Shows a pay prompt for the first package of a return-trip reserved charter order while that
 * order is still waiting for or meeting its driver. All decisions are made in
 * refreshOrderDetailsData from the stored order response. The view starts hidden in initViews and
 * becomes visible only for that order type and state, and only when the first package is not yet
 * prepaid. The text comes from the order's CharteredBusFristPackageInfo, and a tap on the pay text
 * goes to the shared view event callback.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.CharteredBusFristPackageInfo;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.travel.databinding.LayoutRentalUnpayBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class TravelRentalUnPayView extends BaseTravelView<LayoutRentalUnpayBinding> {

    public TravelRentalUnPayView(Context context) {
        super(context);
    }

    public TravelRentalUnPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelRentalUnPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        setVisibility(GONE);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // The four accepted states are CALLING, DRIVER_COMING, RESERVE_ROB and DRIVER_ARRIVE; any
        // other state hides the view.
        if (travelOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()
                || travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()
                || travelOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()
                || travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            if(travelOrderResp.isBackOrder() && travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()){ //回程预约租车
                if(travelOrderResp.isPrePayFristPackage()){
                    setVisibility(GONE);
                }else {
                    // Visibility is set before the package info is read. When that info is null,
                    // the view stays visible and its text is left as it was.
                    setVisibility(VISIBLE);
                    CharteredBusFristPackageInfo charterBusInfo = travelOrderResp.getCharteredBusFristPackageInfo();
                    if(charterBusInfo != null){
                        String mileageStr = StandardDataUtils.standardDistance(2,charterBusInfo.getPerKmFee());

                        // getPerMinFee is divided by 3600 using integer division, so a value of
                        // 7200 shows as 2 and 5400 shows as 1. The mileage is getPerKmFee passed
                        // through standardDistance with 2 as its first argument.
                        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("包车")
                                .setForegroundColor(Color.parseColor("#000D1D"))
                                .append(charterBusInfo.getPerMinFee() / (60 * 60) + "")
                                .setForegroundColor(Color.parseColor("#DE3A38"))
                                .append("小时，含")
                                .setForegroundColor(Color.parseColor("#000D1D"))
                                .append(mileageStr)
                                .setForegroundColor(Color.parseColor("#DE3A38"))
                                .append("公里")
                                .setForegroundColor(Color.parseColor("#000D1D"));

                        viewBinding.adapterViewTvPackageDesc.setText(builder.create());

                        // The button label puts the start fee, formatted by standardPrice with 2
                        // as its first argument, between the pay word and the currency unit.
                        String packagePriceStr = StandardDataUtils.standardPrice(2,charterBusInfo.getStartFee());

                        viewBinding.adapterViewTvPackagePay.setText("支付" + packagePriceStr + "元");
                        // The listener is set again on every refresh. Each call replaces the
                        // previous listener, so repeated refreshes do not stack handlers.
                        viewBinding.adapterViewTvPackagePay.setOnClickListener(view -> {
                            if (mITravelViewEventCallBack != null) {
                                mITravelViewEventCallBack.onClick(view, null);
                            }
                        });
                    }
                }
            }else {
                setVisibility(GONE);
            }
        }else {
            setVisibility(GONE);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }
}
