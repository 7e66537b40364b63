/*
 * Declares the MVP contract for updating a phone number for an order with a code, through one
 * Model request. The View's updatePhoneSuccess receives the phone and code back plus an int type,
 * but not the orderNo.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public interface AccountOrderPhoneContract {

    interface View extends BaseView{
        void updatePhoneSuccess(String phone, String code, int type);
    }

    interface Model extends BaseModel {
        void updatePhone(Context context, String orderNo, String phone, String code, HttpOnNextListener<HttpResponse> listener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void updatePhone(Context context, String orderNo, String phone, String code);
    }
}
