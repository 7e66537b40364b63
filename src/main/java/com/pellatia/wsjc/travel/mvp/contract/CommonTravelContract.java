/*
 * Contract for trip data requests: moving the pickup point, fetching order details, the driver's
 * position, changing the destination, the estimated track and re-calling. Each Model call reports
 * through an HttpOnNextListener, and the View declares a method for each result. The abstract
 * Presenter is typed to these nested interfaces and drops the listener argument, so an
 * implementation supplies the listener and passes outcomes on to the View.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.resp.SctxDriverPointResp;
import com.pellatia.wsjc.travel.bean.resp.SctxEstimatedTrackResp;

public interface CommonTravelContract {

    interface Model extends BaseModel {
        void changeStartPoint(Context context, StartPointReq startPointReq, HttpOnNextListener listener);
        /**
         * Both order-detail lookups take an Activity rather than a plain Context, unlike the other
         * calls here.
         */
        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);
        void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);
        void getSctxDriverPosition(Context context, String orderNo, HttpOnNextListener listener);
        void passengerUpdateEndAddress(Context context, String orderNo, int time, SearchBean searchBean, HttpOnNextListener listener);
        /**
         * type carries the 1 to 4 route codes documented on the Presenter's estimatedTrack.
         */
        void estimatedTrack(Context context, String orderNo, int type, HttpOnNextListener listener);
        void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);
    }

    interface View extends BaseView {

        /**
         * Receives the raw HttpResponse instead of a typed bean, so the View reads the outcome of
         * a pickup change itself.
         */
        void changeStartPoint(HttpResponse httpResponse);
        /**
         * Hands the View isPick and driverStatus as separate arguments alongside the order bean.
         */
        void orderDetailsComplete(TravleOrderResp bean,int isPick,String driverStatus);
        void passengerUpdateEndAddressSuccess();
        void getSctxDriverPosition(SctxDriverPointResp driverPointResp);
        void estimatedTrack(SctxEstimatedTrackResp estimatedTrackResp);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 修改上车点
         * @param context
         * @param startPointReq
         */
        public abstract void changeStartPoint(Context context, StartPointReq startPointReq);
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
         * 获取司机位置
         * @param context
         * @param orderNo
         */
        public abstract void getSctxDriverPosition(Context context, String orderNo);

        /**
         * 乘客更改终点地址
         * @param context
         * @param orderNo
         */
        public abstract void passengerUpdateEndAddress(Context context, String orderNo, int time,
                                                       SearchBean searchBean);

        /**
         * 估算预计轨迹
         * @param context
         * @param orderNo
         * @param type 1.起点导航到终点,2.司机导航到终点,3.司机到起点的导航,4.途经点和终点之间的导航
         */
        public abstract void estimatedTrack(Context context, String orderNo, int type);

        /**
         * Takes the whole order response, whereas WaitOrderContract's repeatCall works from an
         * order id and a car count.
         */
        public abstract void repeatCall(Context context, TravleOrderResp orderResp);

    }
}
