/*
 * Defines the MVP contract for a package history screen with three Model calls. Each call requires
 * an Activity, a string argument and an HttpOnNextListener. One fetches a single package's detail,
 * one fetches the history list and one cancels an order. Only the history fetch has a failure
 * callback.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageListResp;

import java.util.List;

public interface ElectricPackageListContract {

    interface View extends BaseView {
        void myPackageSuccess(ElectricPackageListResp packageInfo);
        void myPackageHistorySuccess(List<ElectricPackageListResp> packageList);
        /**
         * Takes no arguments, so a successful cancel passes no data back to the view.
         */
        void onCancelSuccess();
        void myPackageHistoryFail();
    }

    interface Model extends BaseModel {
        void getPackageDetail(Activity context, String params, HttpOnNextListener listener);
        void myPackageHistory(Activity context, String params, HttpOnNextListener listener);
        void getOrderCancel(Activity context, String params, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricPackageListContract.View,ElectricPackageListContract.Model> {
        public abstract void getPackageDetail(Activity context, String params);
        public abstract void myPackageHistory(Activity context, String params);
        public abstract void getOrderCancel(Activity context, String params);
    }

}
