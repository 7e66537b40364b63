/*
 * Defines the MVP contract for a personal page that makes two context-only fetches: package info
 * as ElectricPackageResp and battery info as ElectricBatteryDetailResp. The View callbacks share
 * their names with the Model requests but receive the results. Neither request has a failure
 * callback.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;

public interface ElectricPersonalContract {

    interface View extends BaseView {
        /**
         * ElectricPackageResp comes from the electric_export package, while the other response
         * types come from electric.bean.resp.
         */
        void getPackageInfo(ElectricPackageResp bean);
        void getBatteryInfo(ElectricBatteryDetailResp bean);
    }

    interface Model extends BaseModel {
        void getPackageInfo(Context context,HttpOnNextListener listener);
        void getBatteryInfo(Context context,HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricPersonalContract.View,ElectricPersonalContract.Model> {
        public abstract void getPackageInfo(Context context);
        public abstract void getBatteryInfo(Context context);
    }
}
