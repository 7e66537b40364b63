/*
 * Requests an SMS verification code and submits a phone-number change, forwarding each result to
 * the view. Both methods reuse one view callback for success and failure. The success path passes
 * the response with a null message, and the failure path passes null with the message, so the view
 * tells them apart by which argument is null.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.constant.SmsCodeEnum;
import com.pellatia.wsjc.account.mvp.contract.AccountModifyPhoneContract;
import com.pellatia.wsutils.ToastUtils;

public class AccountModifyPhonePresenter extends AccountModifyPhoneContract.Presenter {

    @Override
    public void getMsgInfo(Context context, String phone, int type) {
        mModel.getMsgInfo(context, phone,type, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() != null) {
                    getView().smsReqSuccess(response,null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().smsReqSuccess(null,msg);
                }
            }
        });
    }

    @Override
    public void modifyPhone(Context context, String modifyPhone, String verificationCode) {
        mModel.modifyPhone(context, modifyPhone,verificationCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (getView() != null) {
                    // The code and message are passed along with the response, so the view sees
                    // the server's verdict even when the request itself went through.
                    getView().modifyPhoneReqSuccess(resp,resp.getMsg(),resp.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A toast is shown for every failure code except SMS_ERROR and SMS_OUTTIME; those
                // two are left to the view, which still receives the code below.
                if (code != SmsCodeEnum.SMS_ERROR.getValue()
                        && code != SmsCodeEnum.SMS_OUTTIME.getValue()) {
                    ToastUtils.showToast(msg);
                }

                if (getView() != null) {
                    getView().modifyPhoneReqSuccess(null,msg,code);
                }
            }
        });
    }
}
