/*
 * Declares the MVP contract for remote dispatch. It places an order from a car type string and an
 * order number, and it lists nearby drivers for a booking number. Each Model method repeats its
 * presenter arguments, adds an HttpOnNextListener and returns void. The View callbacks deliver
 * each result together with a status or error code and a message.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface RemoteDispatchContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void callOrder(Activity context, String carType, String orderNo);

        /**
         * Nearby drivers are looked up here by a booking number string alone, whereas
         * FastInstantContract uses an OrderLocation and a car type.
         */
        public abstract void getDriverNearList(Activity context, String bookingNo);

    }

    interface Model extends BaseModel {
        void callOrder(Activity context, String carType, String orderNo, HttpOnNextListener onNextListener);

        void getDriverNearList(Activity context, String bookingNo, HttpOnNextListener onNextListener);

    }

    interface View extends BaseView {

        /**
         * Placing an order reports the TravleOrderResp together with an int status and an error
         * message in one callback.
         */
        void callOrderComplete(TravleOrderResp travleOrderResp, int status, String errorMsg);

        /**
         * Failures in the driver lookup come through this callback's errorCode and errorMsg, not
         * through a separate method.
         */
        void getDriverNearListComplete(List<NearDriverResp> drivers, int errorCode, String errorMsg);

    }
}
