/*
 * Groups the View, Model and Presenter types for binding or renting a battery. The Model makes
 * HTTP calls that report through an HttpOnNextListener. The abstract Presenter exposes the same
 * operations without the listener. The View receives battery details and bind outcomes, each with
 * an int state and a message.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;

public interface ElectricBatteryBindContract {
    interface View extends BaseView {
        void getBatteryInfo(ElectricBatteryDetailResp detail, int state,String message);
        void bindBatterySuccess(int state,String message);
        void bindBatteryFail(int state,String message);
    }

    interface Model extends BaseModel {
        void getBatteryInfo(Context context, HttpOnNextListener listener);
        /**
         * bindBattery and rentBattery take the same cityCode, doorNo and batteryNo arguments, so
         * only the method name tells them apart.
         */
        void bindBattery(Context context, String cityCode,String doorNo,String batteryNo, HttpOnNextListener listener);
        void rentBattery(Context context, String cityCode,String doorNo,String batteryNo, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getBatteryInfo(Context context);
        public abstract void bindBattery(Context context, String cityCode,String doorNo,String batteryNo);
        public abstract void rentBattery(Context context, String cityCode,String doorNo,String batteryNo);
    }
}
