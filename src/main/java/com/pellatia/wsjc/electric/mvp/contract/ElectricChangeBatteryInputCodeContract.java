/*
 * Defines the View, Model and Presenter for a battery change flow. It looks up battery details by
 * a string number, then opens a numbered box at a given location. Model calls report through an
 * HttpOnNextListener, which the Presenter's versions do not take.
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
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;

public interface ElectricChangeBatteryInputCodeContract {
    interface View extends BaseView {
        void getBatteryInfo(ElectricBatteryDetailResp detail, int state,String message);
        /**
         * Both door callbacks return boxNo alongside the response, so the View can tell which box
         * a result belongs to. The failure callback also carries a state and a message.
         */
        void openDoorSuccess(int boxNo, ElectricChangeBatteryResp api);
        void openDoorFail(ElectricChangeBatteryResp api, int state,int boxNo,String message);
    }

    interface Model extends BaseModel {
        void getBatteryInfo(Context context,String orderNo, HttpOnNextListener listener);
        void openDoor(Activity context, String orderNo, int boxNo, MapLocation.Location location, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getBatteryInfo(Context context,String codeNo);
        public abstract void openDoor(Activity context, String orderNo, int boxNo, MapLocation.Location location);
    }
}
