/*
 * Defines the View, Model and Presenter for listing a city's cabinets by cityCode. The Model
 * reports through an HttpOnNextListener, which the Presenter omits.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;

import java.util.List;

public interface ElectricCabinetListContract {
    interface View extends BaseView {
        void cabinetListSuccess(List<ElectricSinglePackageListResp.CabinetInfo> cabinetInfos);
        /**
         * Failure is signalled with no arguments, so the View gets neither a state nor a message.
         */
        void cabinetListFail();
    }

    interface Model extends BaseModel {
        void getCabinetList(Activity activity, String cityCode,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCabinetList(Activity activity, String cityCode);
    }
}
