/*
 * Model for the chartered bus driver list: getDriverNearList posts a request for specified driver
 * info keyed by a cluster id, with progress shown and the response sent to the caller's listener.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.req.CharterDriverInfoReq;
import com.pellatia.wsjc.fast.mvp.contract.CharterDriverListContract;

public class CharterDriverListModule implements CharterDriverListContract.Model {
    @Override
    public void getDriverNearList(Activity activity, String clusterId, HttpOnNextListener listener) {
        CharterDriverInfoReq charterDriverInfoReq = new CharterDriverInfoReq();
        // The cluster id is the request's only parameter.
        charterDriverInfoReq.setParameter(clusterId);
        charterDriverInfoReq.setUrl("/carOrder/charteredbus/selectSpecifiedDriverInfo");
        charterDriverInfoReq.setHttpOnNextListener(listener);
        charterDriverInfoReq.setShowProgress(true);
        HttpManager.getInstance().post(activity, charterDriverInfoReq);
    }

    @Override
    public void getDriverHistoryList(Activity activity, HttpOnNextListener listener) {

    }
}
