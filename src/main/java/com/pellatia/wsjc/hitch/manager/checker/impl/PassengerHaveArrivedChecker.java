/*
 * Decides whether to warn about a pickup by combining two tests against the order parameters from
 * HitchCompleteOrderDataManager. The first is how far the car is from the start address; the
 * second is whether the up time plus an allowed gap still falls at or before the start time.
 * Callers fill the car and start addresses and the two times through the setters first.
 * shouldHandle fires when either test holds, and getDialogId uses the same tests to choose among
 * three dialog ids. Every dialog built here carries a middle button that dials the contact phone
 * from the user's base info.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;

/**
 * 乘客已经上车检测
 */
public class PassengerHaveArrivedChecker extends BaseChecker {
    private AddressBean startAddressBean;
    private AddressBean carAddressBean;
    /**
     * startTime and upTime default to 0 and are compared directly, so they must be in the same
     * unit as the leave-too-early parameter.
     */
    private long startTime;
    private long upTime;

    public PassengerHaveArrivedChecker(Fragment fragment) {
        super(fragment);
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setStartAddressBean(AddressBean startAddressBean) {
        this.startAddressBean = startAddressBean;
    }

    public void setCarAddressBean(AddressBean carAddressBean) {
        this.carAddressBean = carAddressBean;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Only the car address is checked for null here; isWithin also reads startAddressBean, so it
     * must be set before this is called.
     */
    @Override
    public boolean shouldHandle() {
        if (carAddressBean == null) return false;
        return isWithin() || isTimeToLeaveTooEarly();
    }

    public boolean isWithin() {
        LatLng carLatLng = new LatLng(carAddressBean.getLat(), carAddressBean.getLon());
        LatLng startLatLng = new LatLng(startAddressBean.getLat(), startAddressBean.getLon());

        float distance = CoorUtils.distanceBetweenPoints(startLatLng, carLatLng);
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        if(completeOrderParamBean.getPrompToReachDistanceForStareEndAddr() == null){
            return  false;
        }
        // True when the distance from the start address is at least the reach threshold; with a
        // threshold of 300, a distance of 300 gives true and 299 gives false.
        return !(distance < completeOrderParamBean.getPrompToReachDistanceForStareEndAddr());
    }

    //是否是到时间间隔
    private boolean isTimeToLeaveTooEarly() {
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        if(completeOrderParamBean .getPrompToLeaveTooEarlyTimes() == null) return  false;
        // Example: upTime 100, a threshold of 300 and startTime 450 give 400 <= 450, so true;
        // startTime 399 gives false.
        return upTime + completeOrderParamBean.getPrompToLeaveTooEarlyTimes() <= startTime;
    }

    /**
     * Returns 10 when both tests hold, 9 when only the time test holds, and 6 otherwise, which
     * covers the distance-only case.
     */
    @Override
    public int getDialogId() {
        if (isTimeToLeaveTooEarly() && isWithin()) {
            return 10;
        }
        if (isTimeToLeaveTooEarly()) {
            return 9;
        }
        return 6;
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomArrivalBuilder().setShowMiddle(true)
                .setMiddleImgIcon(R.drawable.hitch_svg_serive)
                .setMiddleImgNext(R.drawable.hitch_svg_service_next)
                .setMiddleTvTitle("联系客服")
                .setMiddleTextColor(Color.parseColor("#FFB04A"))
                .setOnMiddleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the contact phone from DeviceManager's user base info on each
                        // click and passes it, with the fragment's activity, to
                        // SettingUtils.callPhoneNumber.
                        SettingUtils.callPhoneNumber(mFragment.getActivity(), DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
                    }
                });
    }

}
