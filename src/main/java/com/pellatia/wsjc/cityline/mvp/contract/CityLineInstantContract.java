/*
 * Declares the Model, View and Presenter roles for an instant city line order: fetching its
 * details, cancelling it and repeating the call. The Presenter methods match the Model methods
 * minus the HttpOnNextListener. Cancelling has separate complete and failure callbacks with no
 * arguments, and repeatCall has no View callback.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface CityLineInstantContract {

    interface Model extends BaseModel {

        void getOrderDetails(Activity context, String orderId, HttpOnNextListener listener);

        void cancelOrder(Context context, String orderId, HttpOnNextListener listener);

        /**
         * Repeats a call by order id with an int mode, unlike the repeatCall methods of the other
         * contracts here, which take a whole TravleOrderResp.
         */
        void repeatCall(Context context, String orderId, int mode, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);

        void cancelOrderComplete();

        void cancelOrderFailure();

    }

    abstract class Presenter extends BasePresenter<CityLineInstantContract.View, CityLineInstantContract.Model> {

        public abstract void getOrderDetails(Activity context, String orderId);

        public abstract void cancelOrder(Context context, String orderId);

        public abstract void repeatCall(Context context, String orderId, int mode);

    }
}
