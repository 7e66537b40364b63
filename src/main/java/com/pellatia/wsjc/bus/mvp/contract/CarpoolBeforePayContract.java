/*
 * Contract for the carpool screen before payment, covering order cancellation and loading travel
 * options. Model calls take a Context and an HttpOnNextListener, and Presenter calls take the same
 * data without the listener. The View has argument-free hooks for the two cancellation outcomes.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;

public interface CarpoolBeforePayContract {
    interface Model extends BaseModel {
        /**
         * Takes the whole TravleOrderResp rather than just an order id.
         */
        void cancelOrder(Context context, TravleOrderResp bean,HttpOnNextListener listener);

        void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void cancelOrderComplete();
        void cancelOrderFailure();
        /**
         * Receives the parsed TravelOptionResp, not a raw HTTP response.
         */
        void getTravelOptionData(TravelOptionResp travelOptionResp);

        void getInstantListFailed();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void cancelOrder(Context context, TravleOrderResp bean);
        public abstract void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq);

    }
}
