/*
 * Minimal contract for the carpool travel activity. Its one order-details request reports through
 * an HttpOnNextListener in the Model, and the View hook receives the order with a code and
 * message.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface CarpoolTravelActivityContract {
    interface Model extends BaseModel {
        void getOrderDetails(Activity activity, String orderNo, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp data,int code, String msg);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Drops the listener. The argument is named orderId here and orderNo in the Model.
         */
        public abstract void getOrderDetails(Activity activity, String orderId);
    }
}
