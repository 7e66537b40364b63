/*
 * Gets one station's detail by posting its id with the progress flag on.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.BasePostStationReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreDetailContract;

public class ElectricStoreDetailModule implements ElectricStoreDetailContract.Model {
    @Override
    public void getStoreDetail(Activity context, String stationId, HttpOnNextListener listener) {
        BasePostStationReq req = new BasePostStationReq();
        // The station id argument is sent in the id-number field.
        req.setIdNumber(stationId);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/station/detail");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
