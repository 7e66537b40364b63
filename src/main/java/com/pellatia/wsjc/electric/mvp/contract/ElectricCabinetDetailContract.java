/*
 * Defines the View, Model and Presenter for a battery cabinet's detail screen, all keyed by
 * cabinetId. It covers fetching details, opening a door for an order, and reserving or cancelling
 * a reservation. Model calls report through an HttpOnNextListener, and Presenter methods take the
 * same arguments without that listener.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;

public interface ElectricCabinetDetailContract {
    interface View extends BaseView {
        void cabinetDetailSuccess(ElectricCabinetDetails details);
        void openDoorSuccess(ElectricChangeBatteryResp response);
        /**
         * errorCode receives the response together with a state and a message, whereas
         * openDoorFail receives only the state and message.
         */
        void errorCode(ElectricChangeBatteryResp api,int state,String message);
        void openDoorFail(int state,String message);
        void reserveComplete(ElectricChangeBatteryResp api);
        void reserveCancelComplete(ElectricChangeBatteryResp api);
    }

    interface Model extends BaseModel {
        void getCabinetDetail(Activity activity, String cabinetId, HttpOnNextListener listener);
        /**
         * openDoor and reserveCancel both need a MapLocation.Location, but reserve does not. The
         * detail and door calls take an Activity, while the reservation calls accept any Context.
         */
        void openDoor(Activity activity, String cabinetId,String orderId, MapLocation.Location location, HttpOnNextListener listener);
        void reserve(Context context, String cabinetId, HttpOnNextListener listener);
        void reserveCancel(Context context, String cabinetId, MapLocation.Location location,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCabinetDetail(Activity activity, String cabinetId);
        public abstract void openDoor(Activity activity, String cabinetId,String orderId, MapLocation.Location location);
        public abstract void reserve(Context context, String cabinetId);
        public abstract void reserveCancel(Context context, String cabinetId, MapLocation.Location location);
    }
}
