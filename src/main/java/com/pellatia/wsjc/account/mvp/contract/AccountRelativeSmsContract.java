/*
 * Declares the MVP contract for binding a relative number by SMS: getSmsCode requests a code for a
 * phone, and getSmsBind sends that phone with the code, a callType and a signNo. Both Model calls
 * reply through HttpOnNextListener<HttpResponse>, and the View gets the raw response with an int
 * type and a String label.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public interface AccountRelativeSmsContract {
    interface Model extends BaseModel {
        //获取验证码
        void getSmsCode(Context context, String phone, HttpOnNextListener<HttpResponse> listener);
        //亲情号绑定
        void getSmsBind(Context context, String phone,String phoneCode,int callType,String signNo,HttpOnNextListener<HttpResponse> listener);
    }
    interface View extends BaseView{
        void getSmsCodeComplete(HttpResponse httpResponse,int type,String label);
        void getSmsBindComplete(HttpResponse httpResponse,int type,String label);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getSmsCode(Context context,String phone);
        /**
         * callType and signNo pass straight through to the Model's getSmsBind; this contract does
         * not fix their values.
         */
        public abstract void getSmsBind(Context context,String phone,String phoneCode,int callType,String signNo);

    }


}
