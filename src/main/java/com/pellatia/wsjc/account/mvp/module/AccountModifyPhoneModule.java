/*
 * Requests an SMS code and then changes the user's phone number with that code, posting both
 * requests through HttpManager with toasts turned on.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.ModifyPhoneReq;
import com.pellatia.wsjc.account.bean.req.MsgInfoReq;
import com.pellatia.wsjc.account.mvp.contract.AccountModifyPhoneContract;
import com.pellatia.wsutils.Md5;

public class AccountModifyPhoneModule implements AccountModifyPhoneContract.Model {

    /**
     * Suffix appended after hashing in getMsgInfo. AccountRelativeSmsCodeModule holds the same
     * string as a separate literal.
     */
    private final static String APR_SIGN="SMS_SIGN_KEY_PLACEHOLDER";

    @Override
    public void getMsgInfo(Context context, String phone, int type,HttpOnNextListener httpOnNextListener) {
        MsgInfoReq req=new MsgInfoReq();
        req.setUserPhone(phone);
        // The sign source is the type, then "&:", then the phone: type 2 and phone P give "2&:P".
        // APR_SIGN is then added to the end of that string's Md5 result, so the suffix is not part
        // of the hashed input.
        String signStr=new StringBuffer().append(type).append("&:").append(phone).toString();
        req.setSignStr(Md5.getMd5Value(signStr).concat(APR_SIGN));
        req.setSmsType(type);
        req.setIdentifierCode(true);
        req.setUrl("/passenger/verifyCode/getSmscode");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowToast(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void modifyPhone(Context context, String phone, String code,HttpOnNextListener httpOnNextListener) {
        ModifyPhoneReq req=new ModifyPhoneReq();
        req.setPhoneNumber(phone);
        req.setSms(code);
        req.setShowToast(true);
        req.setUrl("/passenger/personal/updatePhoneNumber");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }
}
