/*
 * Model for the wait-reward flow of an instant order: it fetches the wait activity rules for an
 * order, claims coupon packs for that activity, and loads the details of one pack. Each method
 * builds a request, fills passenger and area fields from DeviceManager where needed, and posts it
 * through HttpManager with progress turned on.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.AddPackCouponProvideForPackReq;
import com.pellatia.wsjc.fast.bean.req.RewardReq;
import com.pellatia.wsjc.fast.mvp.contract.FastInstantAwardContract;

import java.util.List;

/**
 * @Title 即时单-等待奖励
 */
public class FastInstantAwardModule implements FastInstantAwardContract.Model {

    @Override
    public void getWaitActivityRules(Context context, String orderId, int orderType, String areaCode, HttpOnNextListener onNextListener) {
        RewardReq req = new RewardReq();
        // Activity type is the fixed value 15, and the passenger id comes from the logged-in user
        // info rather than from the caller.
        req.setActivityType(15);
        req.setOrderId(orderId);
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setOrderType(orderType);
        req.setAreaCode(areaCode);
        req.setUrl("/activity/wait/getWaitActivity");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context,req);
    }


    @Override
    public void addPackCouponProvideForPack(Context context, String activityId, String orderId, int orderType, List<String> packIds, HttpOnNextListener onNextListener) {
        AddPackCouponProvideForPackReq req = new AddPackCouponProvideForPackReq();
        req.setActivityId(activityId);
        req.setOrderId(orderId);
        req.setOrderType(orderType);
        req.setPackIds(packIds);
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        // Unlike getWaitActivityRules, this method reads the area code from the device's current
        // location instead of taking it as an argument.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/activity/wait/addPackCouponProvideForPack");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getActivityPacksInfo(Context context, String packId, HttpOnNextListener onNextListener) {
        // The pack info request reuses the claim request bean but sets only the single pack id.
        // Its other fields stay unset, and the toast flag is left untouched.
        AddPackCouponProvideForPackReq req = new AddPackCouponProvideForPackReq();
        req.setPackId(packId);
        req.setUrl("/activity/wait/getActivityPacksInfo");
        req.setShowProgress(true);
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }
}
