/*
 * Defines the MVP contract for a deposit list screen. The Model issues the request with a context,
 * a string argument and an HttpOnNextListener. The abstract Presenter is typed on this View and
 * Model and exposes the same call without the listener. Results reach the View either as a list of
 * ElectricDepositListResp items or as a failure signal.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositListResp;

import java.util.List;

public interface ElectricDepositListContract {

    interface View extends BaseView {
        void myDepositList(List<ElectricDepositListResp> list);
        /**
         * Takes no code or message, so the view cannot tell one failure cause from another.
         */
        void myDepositListFail();
    }

    interface Model extends BaseModel {
        void myDepositList(Context context, String params, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricDepositListContract.View,ElectricDepositListContract.Model> {
        public abstract void myDepositList(Context context, String params);
    }

}
