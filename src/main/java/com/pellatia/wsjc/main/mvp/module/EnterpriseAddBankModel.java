/*
 * Posts the caller's bank card binding request to the bindBank path with a progress indicator and
 * no toast, replacing any URL, listener or flags already on the object.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddBankContract;

public class EnterpriseAddBankModel implements EnterpriseAddBankContract.Model {


    @Override
    public void request(Activity context, EnterpriseBindBankCardReq req, HttpOnNextListener httpOnNextListener) {
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(httpOnNextListener);
        // EnterpriseMsgVerifyModel.requestMsgCode posts to this same path and differs only by
        // turning the toast on.
        req.setUrl("/passenger/ent/car/bank/info/bindBank");
        HttpManager.getInstance().post(context, req);
    }
}
