/*
 * Contract for the return flow of an order: query the running order, open a door, or cancel. Each
 * is a Model request that takes an Activity and answers through an HttpOnNextListener, and the
 * Presenter declares the same three calls without the listener. The View's success callbacks for
 * all three receive an ElectricChangeBatteryResp.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;

public interface ElectricReturnContract {

    interface View extends BaseView {
        void runningOrderSuccess(ElectricChangeBatteryResp resp);

        void openDoorSuccess(ElectricChangeBatteryResp resp);

        /**
         * This is the only failure callback in this View, and it carries a code and message.
         * selectOrder and cancelOrder have success callbacks only here.
         */
        void openDoorFail(int code, String msg);

        void cancelSuccess(ElectricChangeBatteryResp resp);
    }

    interface Model extends BaseModel {
        void selectOrder(Activity context, String orderId, HttpOnNextListener listener);

        /**
         * requestType is a plain String and travels with the current MapLocation.Location.
         * cancelOrder below takes the location too, but selectOrder does not.
         */
        void openDoor(Activity context, String orderId, String requestType, MapLocation.Location location, HttpOnNextListener listener);

        void cancelOrder(Activity context, String orderId, MapLocation.Location location, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void selectOrder(Activity context, String orderId);

        public abstract void openDoor(Activity context, String orderId, String requestType, MapLocation.Location location);

        public abstract void cancelOrder(Activity context, String orderId, MapLocation.Location location);
    }

}
