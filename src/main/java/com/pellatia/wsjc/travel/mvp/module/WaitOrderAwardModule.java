/*
 * Requests for the rewards offered while a passenger waits: the activity rules for an order,
 * claiming coupon packs from that activity, and the details of one pack. Each method fills a
 * request bean, adds the current passenger id and area code where that request needs them, turns
 * on the progress dialog, and posts through the HttpManager singleton.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.AddPackCouponProvideForPackReq;
import com.pellatia.wsjc.travel.bean.RewardReq;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderAwardContract;

import java.util.List;

public class WaitOrderAwardModule implements WaitOrderAwardContract.Model {

    @Override
    public void getWaitActivityRules(Context mContext, String orderId, int orderType, String areaCode, HttpOnNextListener httpOnNextListener) {
        RewardReq rewardReq = new RewardReq();
        // activityType is fixed at 15 for every call; the area code comes from the caller.
        rewardReq.setActivityType(15);
        rewardReq.setOrderId(orderId);
        rewardReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        rewardReq.setOrderType(orderType);
        rewardReq.setAreaCode(areaCode);
        rewardReq.setUrl("/activity/wait/getWaitActivity");
        rewardReq.setShowProgress(true);
        rewardReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, rewardReq);
    }

    @Override
    public void addPackCouponProvideForPack(Context mContext, String activityId, String orderId, int orderType, List<String> packIds, HttpOnNextListener httpOnNextListener) {
        AddPackCouponProvideForPackReq packReq = new AddPackCouponProvideForPackReq();
        packReq.setActivityId(activityId);
        packReq.setOrderId(orderId);
        packReq.setOrderType(orderType);
        packReq.setPackIds(packIds);
        packReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        packReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        packReq.setUrl("/activity/wait/addPackCouponProvideForPack");
        packReq.setShowProgress(true);
        packReq.setHttpOnNextListener(httpOnNextListener);
        packReq.setShowToast(false);
        HttpManager.getInstance().post(mContext, packReq);
    }

    @Override
    public void getActivityPacksInfo(Context mContext, String packId, HttpOnNextListener httpOnNextListener) {
        // Reuses the claim request class but sends only the pack id.
        AddPackCouponProvideForPackReq packReq = new AddPackCouponProvideForPackReq();
        packReq.setPackId(packId);
        packReq.setUrl("/activity/wait/getActivityPacksInfo");
        packReq.setShowProgress(true);
        packReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, packReq);
    }
}
