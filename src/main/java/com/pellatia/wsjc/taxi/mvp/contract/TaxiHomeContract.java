/*
 * Declares the MVP contract for the taxi home screen: the running-order check, order details,
 * calling again for an existing order, and city epidemic fences. Each Model method takes an
 * HttpOnNextListener for its network result, and the Presenter mirrors it without one, with
 * results reaching View methods. repeatCall has no View callback in this contract, and
 * querySecurityHintConfComplete has no Presenter request.
 */
package com.pellatia.wsjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface TaxiHomeContract {

    interface Model extends BaseModel {
        void getRunningOrderV2(Context context, HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        /**
         * The city code is a String here, while the advertisement call in TaxiCallContract takes
         * an int.
         */
        void getCityEpidemicFences(Context context, String cityCode, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        /**
         * Receives the ongoing order without the type code and message that orderDetailsComplete
         * carries.
         */
        void getRunningOrderV2Complete(OngoingOrderBean ongoingOrder);

        void orderDetailsComplete(TravleOrderResp travleOrderResp, int type, String message);

        void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp);

        void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRunningOrderV2(Context context);

        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void repeatCall(Context context, TravleOrderResp travleOrderResp);

        public abstract void getCityEpidemicFences(Context context, String cityCode);
    }


}
