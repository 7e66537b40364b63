/*
 * Sends the requests for linking an enterprise third-party account: a bind verification, fetching
 * an auth URL, requesting an SMS code and checking that code. Three of the four reuse the caller's
 * EnterpriseBindBankCardReq and overwrite its URL, listener and display flags, so after each call
 * the passed object points at that call's path. The auth URL call instead builds a new request
 * with no fields.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseAddAlPayContract;

public class EnterpriseAddAlPayModel implements EnterpriseAddAlPayContract.Model {
    @Override
    public void request(Activity context, EnterpriseBindBankCardReq req, HttpOnNextListener httpOnNextListener) {
        // A progress indicator is shown but the toast is off, unlike requestMsgCode and smsVerify,
        // which turn both on.
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/ent/car/third/account/info/bindAccountVerify");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getAliAuthUrl(Activity context, HttpOnNextListener httpOnNextListener) {
        // A fresh request with default flags; the listener receives the auth URL response.
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/passenger/ent/car/third/account/info/getAliAuthUrl");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void requestMsgCode(Activity activity, EnterpriseBindBankCardReq req, HttpOnNextListener httpOnNextListener) {
        // Posts the caller's binding fields to the bindAccount path, with both progress and toast
        // enabled.
        req.setUrl("/passenger/ent/car/third/account/info/bindAccount");
        req.setShowProgress(true);
        req.setShowToast(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void smsVerify(Activity activity, EnterpriseBindBankCardReq req, HttpOnNextListener httpOnNextListener) {
        // Same object and flags as requestMsgCode, only the path differs; whatever fields the
        // caller set, such as the entered code, travel with it.
        req.setUrl("/passenger/ent/car/third/account/info/smsVerify");
        req.setShowProgress(true);
        req.setShowToast(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }
}
