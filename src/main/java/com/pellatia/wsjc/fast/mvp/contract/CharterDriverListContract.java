/*
 * MVP contract for the charter bus driver list: nearby drivers are fetched per order id, and there
 * is also a history of driver numbers. At presenter level only the nearby lookup takes an
 * Activity. The history methods (set, get and clear) take none, yet the model's
 * getDriverHistoryList still expects an Activity and a listener.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;

import java.util.List;

public interface CharterDriverListContract {
    interface View extends BaseView {
        void getDriverNearListComplete(List<NearDriverResp> nearDrivers, int statusCode, String errorMessage);
        /**
         * History arrives as plain strings, the same type as the driverNo passed to
         * setDriverHistoryList.
         */
        void getDriverHistoryListComplete(List<String> nearDrivers);
    }

    interface Model extends BaseModel {
        void getDriverNearList(Activity context, String orderId, HttpOnNextListener httpOnNextListener);
        void getDriverHistoryList(Activity context, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDriverNearList(Activity activity, String orderId);
        public abstract void setDriverHistoryList(String driverNo);
        public abstract void getDriverHistoryList();
        public abstract void clearDriverHistoryList();
    }
}
