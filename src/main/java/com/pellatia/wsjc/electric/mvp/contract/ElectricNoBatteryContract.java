/*
 * Defines a minimal MVP contract that fetches battery detail with one string argument and delivers
 * an ElectricBatteryDetailResp to the View. No failure callback is declared.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;

public interface ElectricNoBatteryContract {

    interface View extends BaseView {
        void batteryDetail(ElectricBatteryDetailResp batteryResp);
    }

    interface Model extends BaseModel {
        void batteryDetail(Context context, String params, HttpOnNextListener listener);
    }

    /**
     * The unqualified Model resolves to the nested interface of this contract.
     */
    abstract class Presenter extends BasePresenter<ElectricNoBatteryContract.View,Model> {
        public abstract void batteryDetail(Context context, String params);
    }

}
