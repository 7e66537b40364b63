/*
 * Posts one request that loads station employee info for a manager id and an id number, with a
 * progress indicator shown and the result delivered to the caller's listener through the shared
 * HttpManager singleton.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.fast.bean.req.BasePostStationReq;
import com.pellatia.wsjc.fast.mvp.contract.ManageDetailContract;

public class ManageDetailModule implements ManageDetailContract.Model {

    @Override
    public void getManageDetail(Activity activity, String managerId,String idNumber,HttpOnNextListener listener) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        basePostStationReq.setManagerId(managerId);
        basePostStationReq.setIdNumber(idNumber);
        basePostStationReq.setUrl("/passenger/station/queryStationEmployeeInfo");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }
}
