/*
 * Defines the MVP contract for a find-bike screen with two requests. A panel info fetch needs an
 * Activity and delivers a MapLocation.Location to the View. A switch request carries a boolean
 * onOff and a string argument. Its success callback carries a boolean, and its failure callback
 * carries retCode and message.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;

public interface ElectricFindBikeContract {

    interface View extends BaseView {
        void onPanelInfoSuccess(MapLocation.Location info);
        void onElectricSwitchFail(int retCode, String message);
        void onElectricSwitchSuccess(boolean onOff);
    }

    interface Model extends BaseModel {
        /**
         * Requires an Activity, while electricSwitch accepts any Context.
         */
        void getElectricPanelInfo(Activity context, String params, HttpOnNextListener listener);
        void electricSwitch(Context context, boolean onOff, String params, HttpOnNextListener listener);
    }

    /**
     * View is qualified but Model is not; both resolve to the nested interfaces of this contract.
     */
    abstract class Presenter extends BasePresenter<ElectricFindBikeContract.View,Model> {
        public abstract void getElectricPanelInfo(Activity context, String params);
        public abstract void electricSwitch(Context context,boolean onOff, String params);
    }

}
