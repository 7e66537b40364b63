/*
 * Sends an SMS code for binding a relative number, then binds the number with that code plus a
 * salutation type and name. Both requests are posted through HttpManager with progress and the
 * listener set.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.MsgInfoReq;
import com.pellatia.wsjc.account.bean.req.SmsBindRelativeNumberReq;
import com.pellatia.wsjc.account.constant.SmsCodeEnum;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeSmsContract;
import com.pellatia.wsutils.Md5;

/**
 * 短信验证码
 */

public class AccountRelativeSmsCodeModule implements AccountRelativeSmsContract.Model {

    @Override
    public void getSmsCode(Context context, String phoneNum, HttpOnNextListener httpOnNextListener) {
        // Same sign scheme as AccountModifyPhoneModule.getMsgInfo, but with the SMS type fixed.
        // The enum value, "&:" and the phone form the source, and the suffix literal is appended
        // to its Md5 result rather than hashed. The literal is a separate copy of that module's
        // APR_SIGN, so a change to one does not reach the other.
        String signSource=new StringBuffer().append(SmsCodeEnum.SMS_BIND_RELATIVE_NUMBER.getValue()).append("&:").append(phoneNum).toString();
        MsgInfoReq emailCodeReq=new MsgInfoReq();
        emailCodeReq.setSignStr(Md5.getMd5Value(signSource).concat("SMS_SIGN_KEY_PLACEHOLDER"));
        emailCodeReq.setUserPhone(phoneNum);
        emailCodeReq.setSmsType(SmsCodeEnum.SMS_BIND_RELATIVE_NUMBER.getValue());
        // Turns on both toast and progress, whereas getMsgInfo sets only the toast.
        emailCodeReq.setShowToast(true);
        emailCodeReq.setShowProgress(true);
        emailCodeReq.setUrl("/passenger/verifyCode/getSmscode");
        emailCodeReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, emailCodeReq);
    }

    @Override
    public void getSmsBind(Context context, String mobile, String smsCode, int salutationType, String salutationName, HttpOnNextListener httpOnNextListener) {
        SmsBindRelativeNumberReq req = new SmsBindRelativeNumberReq();
        req.setPhone(mobile);
        req.setSms(smsCode);
        req.setSalutationName(salutationName);
        req.setSalutationType(salutationType);
        req.setShowProgress(true);
        req.setUrl("/passenger/relatives/smsBind");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }
}
