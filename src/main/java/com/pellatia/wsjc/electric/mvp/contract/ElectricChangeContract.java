/*
 * Defines the View, Model and Presenter for a battery change order: opening a cabinet door for an
 * order, cancelling the order, and querying an order by token. Model calls report through an
 * HttpOnNextListener, and Presenter methods take the same arguments without it.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;

public interface ElectricChangeContract {
    interface View extends BaseView {
        void openDoorSuccess(ElectricChangeBatteryResp api);
        /**
         * openDoorFail is the only callback with no response object, carrying just an int state
         * and a message. Each of the other three receives an ElectricChangeBatteryResp.
         */
        void openDoorFail(int state,String message);
        void cancelSuccess(ElectricChangeBatteryResp api);
        void runningOrderSuccess(ElectricChangeBatteryResp api);
    }

    interface Model extends BaseModel {
        /**
         * The Model names the first openDoor argument orderId and the Presenter names it orderNo.
         * In both, it is the leading string before cabinetId.
         */
        void openDoor(Activity activity, String orderId,String cabinetId, MapLocation.Location location, HttpOnNextListener listener);
        void cancelOrder(Activity context, String orderNo, MapLocation.Location location, HttpOnNextListener listener);
        void selectOrder(Activity context, String token, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void openDoor(Activity activity, String orderNo,String cabinetId, MapLocation.Location location);
        public abstract void cancelOrder(Activity context, String orderNo, MapLocation.Location location);
        public abstract void selectOrder(Activity context, String token);
    }
}
