/*
 * Handles enterprise car binding: fetching the current car's details, binding a car by its car
 * number, and unbinding. The details call sets no progress flag, while bind and unbind show a
 * progress indicator; every reply goes to the given listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindCarReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBindCarRecordContract;

public class EnterpriseBindCarRecordModule implements EnterpriseBindCarRecordContract.Model {
    @Override
    public void carInfoDetails(Context activity, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/passenger/ent/car/car/info/detail");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, ecarRequestApi);
    }

    @Override
    public void bindCar(Context activity, String carNum, HttpOnNextListener httpOnNextListener) {
        EnterpriseBindCarReq request = new EnterpriseBindCarReq();
        request.setCarNum(carNum);
        request.setUrl("/passenger/ent/car/car/info/bindCar");
        request.setHttpOnNextListener(httpOnNextListener);
        // Progress is set after the listener here; the order does not matter because nothing is
        // sent until post runs.
        request.setShowProgress(true);
        HttpManager.getInstance().post(activity, request);
    }

    @Override
    public void unBindCar(Context activity, HttpOnNextListener httpOnNextListener) {
        // Unbinding sends a request with no car number or other fields of its own.
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/passenger/ent/car/car/info/unbindCar");
        request.setHttpOnNextListener(httpOnNextListener);
        request.setShowProgress(true);
        HttpManager.getInstance().post(activity, request);
    }
}
