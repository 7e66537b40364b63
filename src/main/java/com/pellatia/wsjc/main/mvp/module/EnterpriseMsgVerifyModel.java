/*
 * Handles the bank card SMS step: requestMsgCode re-posts the caller's binding request to the
 * bindBank path, and VerifyMsgCode posts the entered code with the reserve phone to
 * bindBankVerify. Both show a progress indicator; only requestMsgCode turns the toast on.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.EnterpriseBankMsgCodeReq;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseMsgVerifyContract;

public class EnterpriseMsgVerifyModel implements EnterpriseMsgVerifyContract.Model {


    @Override
    public void VerifyMsgCode(Activity activity, String smsCode, String reservePhone, HttpOnNextListener httpOnNextListener) {
        // A new request is built each time from the two strings, which are set unchanged, so null
        // or empty values are sent as they are.
        EnterpriseBankMsgCodeReq req = new EnterpriseBankMsgCodeReq();
        req.setSmsCode(smsCode);
        req.setReservePhone(reservePhone);
        req.setUrl("/passenger/ent/car/bank/info/bindBankVerify");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void requestMsgCode(Activity activity, EnterpriseBindBankCardReq req, HttpOnNextListener httpOnNextListener) {
        // The caller's object keeps its own fields; only path, flags and listener are replaced
        // before it is posted.
        req.setUrl("/passenger/ent/car/bank/info/bindBank");
        req.setShowProgress(true);
        req.setShowToast(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }
}
