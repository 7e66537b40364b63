/*
 * Contract for cancelling a trip with a reason: loading the reason list, submitting the chosen
 * reason, refreshing order details, the upgrade options and an advertisement. Each Model call
 * reports through an HttpOnNextListener, and the View declares the result methods. The abstract
 * Presenter, typed to these nested interfaces, exposes the same operations without the listener.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;

import java.util.List;

/**
 * 取消原因
 */

public interface TravelCancelContract {


    interface Model extends BaseModel {
        void requestCancelReasonList(Context context, String orderId, HttpOnNextListener listener);
        /**
         * Takes the same five values as the Presenter's submitCancelReason plus the listener, so
         * the Presenter can pass them straight through.
         */
        void submitCancelReason(Context context, String orderId, String corrId, int cancelType, String remark, HttpOnNextListener listener);
        /**
         * Same pair of order-detail lookups as in CommonTravelContract, both taking an Activity.
         */
        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);
        void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);
        void requestTravelOptionData(Context context, TravelOptionReq request, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void showCancelReasonList(List<CancelReasonResp> cancelReasonResps);
        void submitCancelReasonSuccess();

        /**
         * Passes isPick and driverStatus as separate arguments next to the refreshed order.
         */
        void orderDetailsComplete(TravleOrderResp orderResp,int isPick,String driverStatus);
        void getTravelOptionDataComplete(TravelOptionResp optionResp);
        /**
         * Matches the Presenter's getAdvertisement, for which this Model declares no method.
         */
        void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList);
    }

    /**
     * Bound to this contract's View and Model through BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 取消行程之前先请求数据
         * @param context
         * @param orderId
         */
        public abstract void requestCancelReasonList(Context context, String orderId);

        /**
         * 提交取消数据
         * @param context
         * @param orderId
         * @param corrId
         * @param cancelType 1-取消时计费；0-取消不计费
         * @param remark
         */
        public abstract void submitCancelReason(Context context, String orderId, String corrId, int cancelType, String remark);

        /**
         * 客人上车后，首页跳转过来，获取订单最新信息
         * @param activity
         * @param orderId
         */
        public abstract void getOrderDetails(Activity activity,String orderId);

        /**
         * 客人上车后，用车中获取订单最新信息，刷新总价数据
         * @param activity
         * @param orderId
         */
        public abstract void getTransportOrderDetails(Activity activity,String orderId);

        /**
         * 行程中展示升级入口
         *
         * @param context
         * @param request
         */
        public abstract void requestTravelOptionData(Context context, TravelOptionReq request);

        /**
         *展示广告内容
         * @param context
         * @param packId
         */
        public abstract void getAdvertisement(Context context, int packId);
    }
}
