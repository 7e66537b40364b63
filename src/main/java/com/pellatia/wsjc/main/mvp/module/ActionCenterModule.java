/*
 * Posts the action center list request to a fixed path, tagged with the area code held by the
 * device's map geocoder info, and hands the reply to the caller's listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.alibaba.android.arouter.utils.TextUtils;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.ActionCenterReq;
import com.pellatia.wsjc.main.mvp.contract.ActionCenterContract;

public class ActionCenterModule implements ActionCenterContract.Model {

    @Override
    public void getActionCenterList(Context context, HttpOnNextListener httpOnNextListener) {
        ActionCenterReq actionCenterReq = new ActionCenterReq();
        String adcode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode();
        // The isEmpty test comes first so a null code never reaches equals; only a code of exactly
        // "0" is rewritten to "1", while a null, empty or any other code is sent as it is.
        if(!TextUtils.isEmpty(adcode) && adcode.equals("0")){
            adcode = "1";
        }
        actionCenterReq.setAreaCode(adcode);
        actionCenterReq.setUrl("/activity/manager/center");
        actionCenterReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, actionCenterReq);
    }
}
