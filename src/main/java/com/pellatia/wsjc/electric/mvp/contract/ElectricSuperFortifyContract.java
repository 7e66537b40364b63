/*
 * Contract for a vehicle's panel information and its super-fortify switch, both keyed by
 * vehicleNo. The Model issues each request with an HttpOnNextListener, and the Presenter declares
 * both without it. The View receives an ElectricPanelInfoResp, plus a success or failure signal
 * for the switch that carries no data.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;

public interface ElectricSuperFortifyContract {

    interface View extends BaseView {
        void getElectricPanelInfo(ElectricPanelInfoResp panelInfoResp);

        void superFortifySwitchSuccess();

        void superFortifySwitchFail();

    }

    interface Model extends BaseModel {
        void getElectricPanelInfo(Context context, String vehicleNo, HttpOnNextListener listener);

        /**
         * isOpen selects whether the switch is turned on or off.
         */
        void superFortifySwitch(Context context, boolean isOpen, String vehicleNo, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getElectricPanelInfo(Context context, String vehicleNo);

        public abstract void superFortifySwitch(Context context, boolean isOpen, String vehicleNo);
    }


}
