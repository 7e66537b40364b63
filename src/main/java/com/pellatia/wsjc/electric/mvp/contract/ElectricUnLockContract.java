/*
 * Contract for fetching a vehicle's panel information by vehicleNo before unlocking. The
 * Presenter's call matches the Model's minus the HttpOnNextListener, and the View receives an
 * ElectricPanelInfoResp, the same type the super-fortify contract uses.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;

public interface ElectricUnLockContract {

    interface View extends BaseView {
        void getElectricPanelInfo(ElectricPanelInfoResp panelInfoResp);
    }

    interface Model extends BaseModel {
        void getElectricPanelInfo(Context context, String vehicleNo, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getElectricPanelInfo(Context context, String vehicleNo);
    }

}
