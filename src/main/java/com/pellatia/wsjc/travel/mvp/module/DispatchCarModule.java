/*
 * Sends a caller-built dispatch request to the accept-mark-up endpoint with both the progress
 * dialog and the request layer's toast turned off, so any outcome reaches the user only through
 * what the listener does with it.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.travel.bean.req.DispatchCarReq;
import com.pellatia.wsjc.travel.mvp.contract.DispatchCarContract;

public class DispatchCarModule implements DispatchCarContract.Model {

    @Override
    public void requestDispatchCar(Context mContext, DispatchCarReq dispatchCarReq, HttpOnNextListener httpOnNextListener) {
        dispatchCarReq.setHttpOnNextListener(httpOnNextListener);
        dispatchCarReq.setUrl("/carOrder/exp/dispatch/acceptMarkUp");
        dispatchCarReq.setShowProgress(false);
        dispatchCarReq.setShowToast(false);
        HttpManager.getInstance().post(mContext, dispatchCarReq);
    }
}
