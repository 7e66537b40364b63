/*
 * Contract for the carpool cancellation flow. It covers fetching travel options, loading cancel
 * reasons for an order, submitting the chosen reason, reloading order details and sending a
 * FocusBlackReq driver request. Each Model method reports through an HttpOnNextListener and has a
 * Presenter method with the same arguments minus that listener. The View receives parsed results,
 * one hook per call.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;

import java.util.List;

public interface CarpoolCancelContract {

    interface Model extends BaseModel {

        void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq, HttpOnNextListener listener);

        void requestCancelReasonList(Context context, String orderId, HttpOnNextListener listener);

        /**
         * cancelId and reason are Strings and cancelType is a primitive int. Unlike the Integer
         * overload in the travel contract, cancelType therefore can never be null here.
         */
        void submitCancelReason(Context context, String orderId, String cancelId, int cancelType, String reason,HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderNo, HttpOnNextListener listener);
        void requestFocusDriver(Context context, FocusBlackReq driverReq, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void getTravelOptionDataComplete(TravelOptionResp travelOptionResp);
        void showCancelReasonList(List<CancelReasonResp> list);
        void submitCancelReasonSuccess();
        void orderDetailsComplete(TravleOrderResp data,int code, String msg);
        /**
         * Receives the HttpResponse together with a FocusBlackReq, so the request's fields are at
         * hand when the reply is handled.
         */
        void focusDriver(HttpResponse response, FocusBlackReq bean);
        void getAdvertisementComplete(List<AdvertisementResp> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq);
        public abstract void requestCancelReasonList(Context context,String orderId);
        public abstract void submitCancelReason(Context context, String orderId, String cancelId, int cancelType, String reason);

        public abstract void getOrderDetails(Activity activity, String orderId);
        public abstract void requestFocusDriver(Context context, FocusBlackReq driverReq);
        /**
         * The only Presenter method here without a Model counterpart. cancelAdverType is an int,
         * and the View's getAdvertisementComplete takes a List of AdvertisementResp.
         */
        public abstract void getAdvertisement(Context context,int cancelAdverType);

    }
}
