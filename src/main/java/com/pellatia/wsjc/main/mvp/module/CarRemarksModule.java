/*
 * Fetches the passenger's car remarks data by posting a request that has no fields of its own to a
 * fixed path, with the reply going to the supplied listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.mvp.contract.CarRemarksContract;

public class CarRemarksModule implements CarRemarksContract.Model {
    @Override
    public void getPassengerRemarks(Activity context, HttpOnNextListener onNextListener) {
        EcarRequestApi api = new EcarRequestApi();
        // No progress or toast flag is set here, so whatever defaults EcarRequestApi carries
        // apply.
        api.setUrl("/passenger/carRemark/getDataInfo");
        api.setHttpOnNextListener(onNextListener);
        HttpManager.getInstance().post(context,api);
    }
}
