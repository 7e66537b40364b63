/*
 * Defines the MVP contract for a cabinet list screen that can also bind a virtual number.
 * getCabinetList needs an Activity and a string argument. Its result reaches the View as a list of
 * BindRentCabinetResp or as a detail-free failure. bindVirtualNumber takes two strings and
 * declares only a success callback with a BindVirtualNumberResp.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.BindRentCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;

import java.util.List;

public interface ElectricFirstCabinetListContract {

    interface View extends BaseView {
        void cabinetListSuccess(List<BindRentCabinetResp> list);
        void cabinetListFail();
        void bindVirtualNumberSuccess(BindVirtualNumberResp resp);
    }

    interface Model extends BaseModel {
        void getCabinetList(Activity context, String params, HttpOnNextListener listener);
        /**
         * Has the same shape as bindVirtualNumber in ElectricMyBatteryContract, including the
         * BindVirtualNumberResp success type.
         */
        void bindVirtualNumber(Context context, String params, String params2, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricFirstCabinetListContract.View,ElectricFirstCabinetListContract.Model> {
        public abstract void getCabinetList(Activity context, String params);
        public abstract void bindVirtualNumber(Context context, String params, String params2);
    }

}
