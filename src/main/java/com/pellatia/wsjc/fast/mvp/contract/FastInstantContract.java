/*
 * Declares the MVP contract for the screen shown while an instant order waits for a driver. It
 * lists nearby drivers for an order location and car type, repeats the call with a call count, and
 * cancels the order. It also fetches details, switches to an instant order in the current city,
 * and keeps waiting. Model methods take the same arguments as their presenter actions plus an
 * HttpOnNextListener and return void. The View has one callback per result, and cancellation
 * splits success from failure.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface FastInstantContract {
    abstract class Presenter extends BasePresenter<FastInstantContract.View, FastInstantContract.Model> {

        /**
         * The car type is a String here, and the location is a whole OrderLocation object, not
         * separate coordinates.
         */
        public abstract void getDriverNearList(Context context, OrderLocation orderLocation, String carType);

        /**
         * Model.repeatCall has the same orderNo and int callCount parameters in the same order.
         */
        public abstract void repeatCall(Context context, String orderNo, int callCount);

        /**
         * Despite the parameter name, cancellation takes the full TravleOrderResp, so callers need
         * the order object, not just its number.
         */
        public abstract void cancelOrder(Context context, TravleOrderResp orderno);

        public abstract void getOrderDetails(Context context, String orderno);

        public abstract void switchInstantOrder(Context context, String currentCityCode, String orderNo);

        public abstract void dispatchKeepWaiting(Context context, String orderno);
    }

    interface Model extends BaseModel {
        void getDriverNearList(Context context, OrderLocation orderLocation, String carType, HttpOnNextListener onNextListener);

        void repeatCall(Context context, String orderNo, int callCount, HttpOnNextListener listener);

        void cancelOrder(Context context, TravleOrderResp orderno, HttpOnNextListener listener);

        void getOrderDetails(Context context, String orderno, HttpOnNextListener listener);

        void switchInstantOrder(Context context, String currentCityCode, String orderNo, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        /**
         * The driver list comes with an int errorCode and an errorMsg, so a failed lookup is
         * delivered through this same callback.
         */
        void getDriverNearListComplete(List<NearDriverResp> drivers, int errorCode, String errorMsg);

        /**
         * Cancellation has separate success and failure callbacks without arguments, so the view
         * learns no status or message about a failed cancel.
         */
        void cancelOrderComplete();

        void cancelOrderFailure();

        void orderDetailsComplete(TravleOrderResp travleOrderResp, int status, String message);

        void querySecurityHintConfComplete(List<SecurityHintResp> list);//加载安全提示语

        /**
         * Switching returns the resulting TravleOrderResp together with an int status and a
         * message.
         */
        void switchInstantOrderComplete(TravleOrderResp travleOrderResp, int status, String message);
    }
}
