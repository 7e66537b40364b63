/*
 * Builds and posts the three login-related HTTP requests through HttpManager, passing the caller's
 * listener straight through so replies return to the presenter. The login request is serialized to
 * JSON and wrapped in a LoginDataBaseReq aimed at the load-balanced base URL. The two
 * verification-code requests post a MsgInfoReq directly. Both sign the SMS type and phone with MD5
 * followed by a fixed suffix. Device identifiers and location are read from the DeviceManager
 * singleton at the time of each call.
 */
package com.pellatia.wsjc.login.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.LoginDataBaseReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.login.bean.req.LoginInfoReq;
import com.pellatia.wsjc.login.bean.req.MsgInfoReq;
import com.pellatia.wsjc.login.mvp.contract.LoginContract;
import com.pellatia.wsutils.Md5;

public class LoginModule implements LoginContract.Model {

    @Override
    public void getLoginInfo(Context context, String phone, String sms, int loginType, HttpOnNextListener listener) {
        LoginInfoReq loginInfoReq = new LoginInfoReq();
        // Location is optional: when the location info is null, both area code and point stay
        // unset instead of failing, which is why the same check appears again below.
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo() != null) {
            loginInfoReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }
        // Empty or null code and phone values are left unset rather than sent as empty strings.
        if (!TextUtils.isEmpty(sms)) {
            loginInfoReq.setSms(sms);
        }

        if (!TextUtils.isEmpty(phone)) {
            loginInfoReq.setPhone(phone);
        }
        loginInfoReq.setImei(DeviceManager.getInstance().getDeviceBaseInfo().getiMei());
        loginInfoReq.setImsi(DeviceManager.getInstance().getDeviceBaseInfo().getiMsi());

        loginInfoReq.setLoginType(loginType);

        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo() != null) {
            loginInfoReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }


        LoginDataBaseReq baseDataInfo = new LoginDataBaseReq();
        // All request fields travel as one JSON string in the data field, not as separate
        // parameters.
        baseDataInfo.setData(new Gson().toJson(loginInfoReq));
        baseDataInfo.setProjectType(900);
        baseDataInfo.setLoadBalancBaseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
        baseDataInfo.setUrl("/app/userCenter/user/login");

        baseDataInfo.setHttpOnNextListener(listener);
        // Shows progress but turns off the automatic toast, because LoginPresenter toasts the
        // failure messages it wants shown.
        baseDataInfo.setShowProgress(true);
        baseDataInfo.setShowToast(false);
        HttpManager.getInstance().post(context, baseDataInfo);

    }

    @Override
    public void getTicketCheckState(Context context, String phone, int smsType, HttpOnNextListener headOnNextListener) {
        MsgInfoReq msgInfo = new MsgInfoReq();
        msgInfo.setUserPhone(phone);
        StringBuffer signPhone = new StringBuffer();
        // Example: smsType 1 and phone 13800000000 give the text 1&:13800000000; its MD5 value
        // then gets the suffix appended to form the signature.
        signPhone.append(smsType).append("&:").append(phone);
        String signStr = Md5.getMd5Value(signPhone.toString()).concat("YOUR_SIGN_SALT");
        msgInfo.setSignStr(signStr);
        msgInfo.setSmsType(smsType);
        msgInfo.setIdentifierCode(true);
        // Unlike getMsgInfo, this request sets no ticket, randstr or showToast flag, so those keep
        // their defaults.
        msgInfo.setUrl("/passenger/verifyCode/ticketCheckState");
        msgInfo.setShowProgress(true);
        msgInfo.setHttpOnNextListener(headOnNextListener);
        HttpManager.getInstance().post(context, msgInfo);
    }

    @Override
    public void getMsgInfo(Context context, String phone, int smsType, String ticket,String randstr, HttpOnNextListener httpOnNextListener) {

        MsgInfoReq msgInfo = new MsgInfoReq();
        msgInfo.setUserPhone(phone);
        StringBuffer signPhone = new StringBuffer();
        signPhone.append(smsType).append("&:").append(phone);
        String signStr = Md5.getMd5Value(signPhone.toString()).concat("YOUR_SIGN_SALT");
        msgInfo.setSignStr(signStr);
        msgInfo.setSmsType(smsType);
        msgInfo.setIdentifierCode(true);
        // LoginPresenter.getMsgInfo toasts failures itself, except code -10012, so the request
        // must not toast them a second time.
        msgInfo.setShowToast(false);
        // Ticket and randstr are sent only when the caller has them; otherwise the fields stay
        // null.
        if (!TextUtils.isEmpty(ticket)) {
            msgInfo.setTicket(ticket);
        }
        if (!TextUtils.isEmpty(randstr)) {
            msgInfo.setRandstr(randstr);
        }
        msgInfo.setUrl("/passenger/verifyCode/getSmscode");
        msgInfo.setShowProgress(true);
        msgInfo.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, msgInfo);
    }
}
