/*
 * Model for the fence point-selection screen: each method fills a request bean from its arguments,
 * sets a fixed endpoint path, attaches the caller's listener and posts it through the shared
 * HttpManager instance. Both methods pass originType through as the point policy, so the caller
 * picks the policy, and both turn toasts off.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.QueryPoiReq;
import com.pellatia.wsjc.fast.mvp.contract.FastFenceSelectContract;

/**
 * @Title 围栏选点Model
 */
public class FastFenceSelectModule implements FastFenceSelectContract.Model {

    @Override
    public void getFencePoi(Context context, Integer[] fenceId, int originType, HttpOnNextListener onNextListener) {
        QueryPoiReq req = new QueryPoiReq();
        // A null or empty array leaves the fence list unset on the request rather than sending an
        // empty list.
        if (fenceId != null && fenceId.length != 0) {
            req.setFenceIdList(fenceId);
        }
        req.setPointPolicy(originType);
        req.setShowToast(false);
        req.setUrl("/mapService/fencePoi/getFencePoi");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityFences(Context context, String areaCode, int originType, HttpOnNextListener onNextListener) {
        AreaCodeReq req = new AreaCodeReq();
        req.setAreaCode(areaCode);
        req.setPointPolicy(originType);
        req.setShowToast(false);
        req.setUrl("/mapService/fencePoi/getFence");
        req.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context, req);
    }

}
