/*
 * Reads and updates the passenger's forbidHelpCallCar setting through HttpManager, with the
 * progress indicator on for both calls. The read posts a bare EcarRequestApi carrying only the
 * path. The update sends the caller's int in a SettingReplaceCallReq.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.account.bean.req.SettingReplaceCallReq;
import com.pellatia.wsjc.account.mvp.contract.SettingReplaceCallContract;

public class SettingReplaceCallModule implements SettingReplaceCallContract.Model {

    @Override
    public void selectForbidHelpCallCar(Context context, HttpOnNextListener listener) {
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setHttpOnNextListener(listener);
        requestApi.setShowProgress(true);
        requestApi.setUrl("/passenger/personal/selectForbidHelpCallCar");
        HttpManager.getInstance().post(context,requestApi);
    }

    @Override
    public void updateForbidHelpCallCar(Context context, int forbidHelpCallCar, HttpOnNextListener listener) {
        SettingReplaceCallReq requestApi =new SettingReplaceCallReq();
        // The int is copied as given; this class neither maps nor range-checks it.
        requestApi.setForbidHelpCallCar(forbidHelpCallCar);
        requestApi.setHttpOnNextListener(listener);
        requestApi.setShowProgress(true);
        requestApi.setUrl("/passenger/personal/updateForbidHelpCallCar");
        HttpManager.getInstance().post(context,requestApi);
    }
}
