/*
 * Defines the MVP contract for a monthly package screen. myMonthPackageList fetches a list with a
 * string argument, and its outcome reaches the View as a list of ElectricMonthPackageListResp or
 * as a detail-free failure. getPackageDetail fetches a single item with a string argument, and
 * only a success callback is declared for it.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricMonthPackageListResp;

import java.util.List;

public interface ElectricMonthPackageListContract {

    interface View extends BaseView {
        void myMonthPackageListFail();
        void myMonthPackageList(List<ElectricMonthPackageListResp> list);
        /**
         * Despite the parameter name list, this callback receives a single
         * ElectricMonthPackageListResp.
         */
        void myPackageSuccess(ElectricMonthPackageListResp list);
    }

    interface Model extends BaseModel {
        void myMonthPackageList(Context context, String params, HttpOnNextListener listener);
        void getPackageDetail(Context context, String params, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricMonthPackageListContract.View,ElectricMonthPackageListContract.Model> {
        public abstract void myMonthPackageList(Context context, String params);
        public abstract void getPackageDetail(Context context, String params);
    }

}
