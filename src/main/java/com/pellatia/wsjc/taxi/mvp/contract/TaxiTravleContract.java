/*
 * Declares the MVP contract for a taxi trip in progress and after it ends: order details,
 * cancellation, advertisements, the travelled path, a virtual phone number, refunds, evaluation
 * status and arrival confirmation. Most Presenter methods mirror a Model method that adds an
 * HttpOnNextListener, and results reach View callbacks that carry a type code and message. Some
 * requests are keyed by travelUnique and others by orderId or the whole order, so callers need
 * both identifiers.
 */
package com.pellatia.wsjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;

import java.util.List;

public interface TaxiTravleContract {
    interface Model extends BaseModel {
        void getOrderDetails(Context context, String orderId, HttpOnNextListener listener);

        void cancelOrder(Context context, TravleOrderResp order, HttpOnNextListener listener);

        void getAdvertiseList(Activity activity, int cityCode, String adSharingWay, HttpOnNextListener listener);

        /**
         * Keyed by travelUnique rather than by an order id, as is getTravelEvaluateStatus.
         */
        void getTravelPath(Context context, String travelUnique, HttpOnNextListener listener);

        void getVirtualPhone(Context context, TravleOrderResp order, HttpOnNextListener listener);

        /**
         * Takes only the order id, while the Presenter's orderRefund receives the whole
         * TravleOrderResp.
         */
        void orderRefund(Context context, String orderId, HttpOnNextListener listener);

        void getTravelEvaluateStatus(Context context, String travelUnique, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int type, String message);

        void cancelOrderComplete();

        void cancelOrderFailure();

        void getAdvertiseListComplete(ServiceNoticeBean serviceNoticeBean, int type, String message);

        void getTravelPath(List<MapLocation.Location> travlePath, int type, String message);

        void getVirtualPhone(String phone, int type, String message);

        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity orderRefundResp, int type, String message);

        /**
         * No Presenter method in this contract requests this enterprise payment result, and
         * querySecurityHintConfComplete below has none either.
         */
        void enterprisePaymentComplete(BalancePayResp balancePayResp, int type, String message);

        void getTravelEvaluateStatus(TravelEvaluateStatusResp travelEvaluateStatusResp, int type, String message);

        void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList);


        /**
         * The second argument is a String named date. This callback answers confirmArrive, which
         * has no Model method here.
         */
        void confirmArriveComplete(int type, String date);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDetails(Context context, String orderId);

        public abstract void cancelOrder(Context context, TravleOrderResp order);

        public abstract void getAdvertiseList(Activity activity, int city,String adSharingWay);

        public abstract void getTravelPath(Context context, String travelUnique);

        public abstract void getVirtualPhone(Context context, TravleOrderResp order);

        public abstract void orderRefund(Context context, TravleOrderResp order);

        public abstract void getTravelEvaluateStatus(Context context, String travelUnique);

        public abstract void confirmArrive(Context context, TravleOrderResp order);
    }
}
