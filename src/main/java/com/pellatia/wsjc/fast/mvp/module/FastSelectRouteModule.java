/*
 * Model for route selection: one call asks for fresh fee estimates for re-planned routes and the
 * other confirms the passenger's chosen route. Both take a request built by the caller, add the
 * path, listener and a false progress flag, and post it through HttpManager.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.SelectRouteFeeReq;
import com.pellatia.wsjc.fast.bean.SelectedRouteUpReq;
import com.pellatia.wsjc.fast.mvp.contract.FastSelectRouteContract;

/**
 * @Title 路线选择
 */
public class FastSelectRouteModule implements FastSelectRouteContract.Model {

    @Override
    public void requestFee(Context context, SelectRouteFeeReq req, HttpOnNextListener onNextListener) {
        // The caller's bean is changed in place, so if it is reused later it still carries this
        // path and listener.
        req.setUrl("/carOrder/passenger/getEstimatePrice/AfreshPlanningTracks");
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void requestChangeRoute(Context context, SelectedRouteUpReq req, HttpOnNextListener onNextListener) {
        req.setUrl("/carOrder/passenger/passengerConfirmChooseTracks");
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }
}
