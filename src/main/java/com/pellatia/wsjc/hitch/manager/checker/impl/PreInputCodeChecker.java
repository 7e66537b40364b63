/*
 * Decides whether to warn before the pickup code is entered, using two tests against the order
 * parameters from HitchCompleteOrderDataManager. The first asks whether the current time in
 * seconds plus an allowed gap is still at or before the estimated start time. The second asks
 * whether the current map location is at least a reach threshold away from the set address.
 * shouldHandle fires when either test holds, and getDialogId maps the combination to an id. Both
 * tests read the clock and the location afresh on every call.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderParamBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;

/**
 * 提前接乘客校验
 */
public class PreInputCodeChecker extends BaseChecker {

    /**
     * Compared against seconds since the epoch, so it must be set in seconds; the default of 0
     * keeps the time test false.
     */
    private long estStartTime;
    private AddressBean addressBean;

    public PreInputCodeChecker(Fragment fragment) {
        super(fragment);
    }

    @Override
    protected boolean shouldHandle() {
        return isTimeToLeaveTooEarly() || isLocationFar();
    }

    @Override
    public int getDialogId() {
        // Returns 107 when both tests hold, 105 for the time test alone and 106 for the distance
        // test alone.
        if (isTimeToLeaveTooEarly() && isLocationFar())
            return 107;
        if (isTimeToLeaveTooEarly()) {
            return 105;
        }
        if (isLocationFar()) {
            return 106;
        }
        // Reached only when neither test holds, for example when the time or location has changed
        // since shouldHandle returned true.
        return super.getDialogId();
    }

    //是否提前到达
    private boolean isTimeToLeaveTooEarly() {
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        long nowTime = System.currentTimeMillis() / 1000L;
       if(completeOrderParamBean.getPrompToLeaveTooEarlyTimes() == null) return false;
        // Example: now 1000, a gap of 600 and estStartTime 1700 give 1600 <= 1700, so true;
        // estStartTime 1599 gives false.
        return nowTime + completeOrderParamBean.getPrompToLeaveTooEarlyTimes() <= estStartTime;
    }

    //位置是否较远
    private boolean isLocationFar() {
        if (null == addressBean) return false;
        LatLng endLagLng = new LatLng(addressBean.getLat(), addressBean.getLon());
        LatLng carLatLng = new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon());
        float distance = CoorUtils.distanceBetweenPoints(endLagLng, carLatLng);
        CompleteOrderParamBean completeOrderParamBean = HitchCompleteOrderDataManager.getInstance().getCompleteOrderParamBean();
        if(completeOrderParamBean == null){
            return  false;
        }
        if(completeOrderParamBean.getPrompToReachDistanceForStareEndAddr() == null){
            return  false;
        }

        // True at or beyond the threshold: a threshold of 500 with a distance of 500 gives true.
        return !(distance < completeOrderParamBean.getPrompToReachDistanceForStareEndAddr());
    }


    public void setEstStartTime(long estStartTime) {
        this.estStartTime = estStartTime;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new BottomArrivalBuilder();
    }

}
