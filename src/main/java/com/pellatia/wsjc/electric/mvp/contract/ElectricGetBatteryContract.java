/*
 * Defines the MVP contract for a battery pickup order, keyed by a string orderId. Three Model
 * calls all require an Activity. openDoor and cancelOrder also send a MapLocation.Location, while
 * selectOrder sends only the id. The View shares ElectricChangeBatteryResp across its three
 * success callbacks. Only opening the door has a failure callback, which carries retCode and
 * message.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;

public interface ElectricGetBatteryContract {

    interface View extends BaseView {
        void openDoorSuccess(ElectricChangeBatteryResp respInfo);
        /**
         * The only failure path in this View; cancel and order lookup declare success callbacks
         * only.
         */
        void openDoorFail(int retCode, String message);
        void cancelSuccess(ElectricChangeBatteryResp respInfo);
        void runningOrderSuccess(ElectricChangeBatteryResp respInfo);
    }

    interface Model extends BaseModel {
        /**
         * lockStatus is passed as an opaque string and is not interpreted by this contract.
         */
        void openDoor(Activity context, String orderId, String lockStatus, MapLocation.Location location, HttpOnNextListener listener);
        void cancelOrder(Activity context, String orderId, MapLocation.Location location, HttpOnNextListener listener);
        void selectOrder(Activity context, String orderId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricGetBatteryContract.View,ElectricGetBatteryContract.Model> {
        public abstract void openDoor(Activity context, String orderId, String lockStatus, MapLocation.Location location);
        public abstract void cancelOrder(Activity context, String orderId, MapLocation.Location location);
        public abstract void selectOrder(Activity context, String orderId);
    }

}
