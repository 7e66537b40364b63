/*
 * Defines the MVP contract for the battery home screen, covering cabinet search, reservation and
 * cancellation, battery detail, pending payment, door opening, running orders, own battery and
 * cabinet detail. Each Presenter method mirrors a Model method minus the HttpOnNextListener. Most
 * results come back as ElectricChangeBatteryResp, and errorCode is the single failure callback for
 * the whole View.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;

import java.util.List;

public interface ElectricHomeContract {

    interface View extends BaseView {
        void selectCabinetComplete(List<ElectricCabinetResp> respList);
        void reserveComplete(ElectricChangeBatteryResp resp);
        void reserveCancelComplete(ElectricChangeBatteryResp resp);
        /**
         * The only failure callback here, carrying the response object together with retCode and
         * message.
         */
        void errorCode(ElectricChangeBatteryResp resp, int retCode, String message);
        /**
         * Besides the response, this callback carries an int fromType and a message string.
         */
        void batteryDetailComplete(ElectricBatteryDetailResp resp , int fromType,String strMsg);
        void waitingPaymentSuccess(OrderPayResp orderPayResp);
        void openDoorSuccess(ElectricChangeBatteryResp resp);
        /**
         * No View callback is named after getMyBattery; each of the other Model calls has a
         * similarly named callback.
         */
        void runningOrdersComplete(ElectricChangeBatteryResp resp);
        void getCabinetDetailComplete(ElectricCabinetDetails resp);
    }

    interface Model extends BaseModel {
        /**
         * Five Model calls take an Activity (selectCabinet, openDoor, runningOrders, getMyBattery,
         * getCabinetDetail), while reserve, reserveCancel, getBatteryDetail and waitingPayment
         * accept any Context.
         */
        void selectCabinet(Activity context,  MapLocation.Location params, HttpOnNextListener listener);
        void reserve(Context context, String params, HttpOnNextListener listener);
        /**
         * Where the Model calls these arguments params, params1 and params2, the Presenter names
         * them orderId, location and batteryNumber.
         */
        void reserveCancel(Context context, String params1, MapLocation.Location params2, HttpOnNextListener listener);
        void getBatteryDetail(Context context, String params, HttpOnNextListener listener);
        /**
         * Takes no argument besides the context, as does runningOrders.
         */
        void waitingPayment(Context context, HttpOnNextListener listener);
        void openDoor(Activity context, String params1, MapLocation.Location params2, HttpOnNextListener listener);
        void runningOrders(Activity context, HttpOnNextListener listener);
        void getMyBattery(Activity context, HttpOnNextListener listener);
        void getCabinetDetail(Activity context, String cabinetId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricHomeContract.View,ElectricHomeContract.Model> {
        public abstract void selectCabinet(Activity context, MapLocation.Location params);
        public abstract void reserve(Context context, String orderId);
        public abstract void reserveCancel(Context context, String orderId, MapLocation.Location location);
        public abstract void getBatteryDetail(Context context, String batteryNumber);
        public abstract void waitingPayment(Context context);
        public abstract void openDoor(Activity context, String orderId, MapLocation.Location location);
        public abstract void runningOrders(Activity context);
        public abstract void getMyBattery(Activity context);
        public abstract void getCabinetDetail(Activity context, String cabinetId);
    }

}
