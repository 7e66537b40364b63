/*
 * Declares the carpool home contract. The Model issues three network calls: order details, placing
 * an order from an OrderLocation, and config info. Each hands its outcome to an
 * HttpOnNextListener. The Presenter repeats the three calls without the listener, and each View
 * hook receives the parsed data with a status code and message.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface CarPoolHomeContract {

    interface Model extends BaseModel {
        void getOrderDetails(Activity activity, String orderNo, HttpOnNextListener listener);

        void callOrder(Activity activity, OrderLocation location, HttpOnNextListener listener);

        void getConfigInfo(Activity activity, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp data,int code, String msg);

        /**
         * Unlike the other two hooks, this one takes msg plus a separate errorCode and errorMsg
         * pair after the data.
         */
        void callOrderComplete(TravleOrderResp data, String msg, int errorCode, String errorMsg);
        void getConfigInfoComplete(ConfigInfoBean data,int code, String msg);
        /**
         * 安全提示语
         */
        void querySecurityHintConfComplete(List<SecurityHintResp> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes orderId, while the Model names the matching String orderNo.
         */
        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void callOrder(Activity activity, OrderLocation location);
        public abstract void getConfigInfo(Activity activity);

    }
}
