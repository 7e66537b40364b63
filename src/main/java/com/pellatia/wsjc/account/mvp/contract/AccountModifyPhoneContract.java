/*
 * Declares the MVP contract for changing the phone number: getMsgInfo requests a code for a
 * number, and modifyPhone sends a number with a verificationCode. The View receives the raw
 * HttpResponse for both, with a String type and an int code on the modify path and a label on the
 * SMS path.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public interface AccountModifyPhoneContract {

    interface Model extends BaseModel {
        void modifyPhone(Context context , String phoneNumber,String verificationCode, HttpOnNextListener<HttpResponse> listener);
        /**
         * The int flag passes unchanged from the Presenter's getMsgInfo to this call; this
         * contract does not define its values.
         */
        void getMsgInfo(Context context, String phoneNumber,int flag, HttpOnNextListener<HttpResponse> listener);
    }

    interface View extends BaseView{
        void modifyPhoneReqSuccess(HttpResponse httpResponse ,String type,int code);
        void smsReqSuccess(HttpResponse httpResponse,String label);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void modifyPhone(Context context,String phoneNumber,String verificationCode);
        public abstract void getMsgInfo(Context context,String phoneNumber,int flag);
    }
}
