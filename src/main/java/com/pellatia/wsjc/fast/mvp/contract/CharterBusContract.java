/*
 * MVP contract for booking a charter bus. selectCharging sends a CharterBusSelectTimeReq and gets
 * back time-slot entries. callOrderAndPay places the order from an OrderLocation and a CharterBean
 * in a single request. Both model calls report through an HttpOnNextListener. The view also
 * declares lockOrder and a safety-hint callback, and neither the model nor the presenter here has
 * a matching request for them.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.CharterBean;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeReq;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;

import java.util.List;

/**
 * @desc 包车内容
 */

public interface CharterBusContract {
    interface View extends BaseView {
        /**
         * Delivers the slot list together with a status code and error message, so this one
         * callback covers both outcomes.
         */
        void selectChargingComplete(List<CharterBusSelectTimeResp> charterBusSelectTimeResps, int statusCode, String errorMessage);
        /**
         * Receives the raw HttpResponse rather than a parsed bean, which leaves reading the result
         * to the view.
         */
        void callOrderAndPayComplete(HttpResponse httpResponse);
        void lockOrder();
        void querySecurityHintConfComplete(List<SecurityHintResp> hintResps);
    }

    interface Model extends BaseModel {
        void selectCharging(Activity context, CharterBusSelectTimeReq params, HttpOnNextListener httpOnNextListener);
        void callOrderAndPay(Activity context, OrderLocation orderLocation, CharterBean charterBean, HttpOnNextListener httpOnNextListener);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void selectCharging(Activity context, CharterBusSelectTimeReq params);
        public abstract void callOrderAndPay(Activity context,OrderLocation orderLocation, CharterBean charterBean);
    }
}
