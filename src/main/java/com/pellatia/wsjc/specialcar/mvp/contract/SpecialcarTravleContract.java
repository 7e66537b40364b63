/*
 * MVP contract for an order that is under way or finished. It covers details, cancel, arrival
 * confirmation, refund, evaluation status, and a virtual number for calling the driver. Model
 * methods take a listener and send requests, and Presenter methods mirror them without listeners.
 * The View's callbacks carry a status and a message for most operations, while cancelOrderComplete
 * takes no arguments.
 */
package com.pellatia.wsjc.specialcar.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface SpecialcarTravleContract {

    interface Model extends BaseModel {

        void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        void confirmArrive(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        /**
         * The Model refunds by order id, while the Presenter's orderRefund takes the whole order.
         */
        void orderRefund(Context context, String orderId, HttpOnNextListener listener);

        void getOrderDetails(Context context, String orderId, HttpOnNextListener listener);

        void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener listener);

        /**
         * In the shown module this may dial the driver directly, or return without sending
         * anything, and in both cases the listener is not called.
         */
        void getVirtualPhone(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp orderResp, int status, String msgContent);

        void cancelOrderComplete();

        void confirmArriveComplete(int status, String msgContent);

        /**
         * The refund result is a pay-activity entity nested in BalancePayResp rather than an order
         * response.
         */
        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity orderDetailsResp, int status, String msgContent);

        void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int status, String msgContent);

        void getVirtualPhone(String accountId, int status, String msgContent);

        void enterprisePaymentComplete(BalancePayResp enterprisePaymentReq, int status, String msgContent);

    }


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDetails(Context context, String orderId);

        public abstract void cancelOrder(Context context, TravleOrderResp travleOrderResp);

        public abstract void confirmArrive(Context context, TravleOrderResp travleOrderResp);

        public abstract void orderRefund(Context context, TravleOrderResp travleOrderResp);

        public abstract void getTravelEvaluateStatus(Context context, String orderId);

        public abstract void getVirtualPhone(Context context, TravleOrderResp orderResp);

    }

}
