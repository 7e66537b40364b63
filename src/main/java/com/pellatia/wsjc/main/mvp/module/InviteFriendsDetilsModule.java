/*
 * Builds the paged request for one invitation activity's recommendation records. getRecommendInfo
 * fills a RecommendInfoListReq from the logged-in user's id in DeviceManager and from the caller's
 * activity, page size and cursor values, then posts it through HttpManager to the caller's
 * listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.RecommendInfoListReq;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsDetilsContract;

public class InviteFriendsDetilsModule implements InviteFriendsDetilsContract.Model {


    @Override
    public void getRecommendInfo(Activity activity, int activityId, String orderId, int pageSize, String createTime, HttpOnNextListener listener) {
        RecommendInfoListReq req = new RecommendInfoListReq();
        // The user id is held as a string and is parsed to a long only when it is non-empty, so
        // with no user id the passenger field stays unset.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
            req.setPassengerId(Long.parseLong(DeviceManager.getInstance().getUserBaseInfo().getUserId()));
        }

        // A null or empty createTime or orderId is skipped, so either can be left out of the
        // request.
        if (!TextUtils.isEmpty(createTime)) {
            req.setCreateTime(createTime);
        }
        if (!TextUtils.isEmpty(orderId)) {
            req.setOrderId(orderId);
        }

        req.setActivityId(activityId);
        req.setPageSize(pageSize);

        req.setUrl("/activity/passenger/selectRecommendRecordByPage");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);

    }
}
