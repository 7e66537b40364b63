/*
 * Contract for the carpool instant-order screen. It covers adding a thank-you fee, cancelling,
 * loading travel options, attaching remarks, inviting a driver and loading the bus instant list
 * for a city code. Each of the six Model methods takes an HttpOnNextListener, and each Presenter
 * method repeats its arguments without one. Several View hooks take no arguments and only signal
 * that a step finished or failed.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.InstantBean;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;

public interface CarpoolInstantContract {

    interface Model extends BaseModel {
        /**
         * thankFee is a primitive int and so can never be null. addThankFeeComplete carries no
         * amount back, so a caller that needs the fee afterwards has to keep it.
         */
        void addThankFee(Context context, String orderId, int thankFee, HttpOnNextListener listener);

        void cancelOrder(Context context, TravleOrderResp bean, HttpOnNextListener listener);

        void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq, HttpOnNextListener listener);

        void requestAddOrderRemarks(Context context, String orderId, ResultRemarkBean bean, HttpOnNextListener listener);

        void inviteDriversOrder(Activity activity, String orderId, String recipeId,DriverBean driverBean, HttpOnNextListener listener);

        /**
         * The listener is named mApiResponseListener but is an ordinary HttpOnNextListener. The
         * View's getInstantListComplete takes an InstantBean.
         */
        void getBusInstantList(Context context, String cityCode, HttpOnNextListener mApiResponseListener);
    }

    interface View extends BaseView {
        void cancelOrderComplete();
        void addThankFeeComplete();
        void cancelOrderFailure();
        void getTravelOptionData(TravelOptionResp travelOptionResp);


        void getInstantListComplete(InstantBean data);

        void getInstantListFailed();

        /**
         * Takes no data, unlike invieDriversOrderSuccess in BusInstantDetailsContract, which
         * receives the TravleOrderResp.
         */
        void inviteDriversOrderBack();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addThankFee(Context context, String orderId, int thankFee);

        public abstract void cancelOrder(Context context, TravleOrderResp bean);

        public abstract void requestTravelOptionData(Context context, TravelOptionReq travelOptionReq);

        public abstract void requestAddOrderRemarks(Context context, String orderId, ResultRemarkBean bean);

        public abstract void inviteDriversOrder(Activity activity, String orderId, String recipeId,DriverBean driverBean);
        public abstract void getBusInstantList(Context context, String cityCode);
    }
}
