/*
 * Declares the MVP contract for route selection. It carries two requests, one for the fee of a
 * route and one to submit a changed route, each taking its own request bean. Each Model method
 * adds an HttpOnNextListener and returns void. Each result comes to the view through its own
 * callback.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.fast.bean.SelectRouteFeeReq;
import com.pellatia.wsjc.fast.bean.SelectedRouteFeeResp;
import com.pellatia.wsjc.fast.bean.SelectedRouteUpReq;

public interface FastSelectRouteContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestChangeRoute(Context context, SelectedRouteUpReq selectedRouteUpReq);
        public abstract void requestFee(Context context, SelectRouteFeeReq selectRouteFeeReq);
    }

    interface Model extends BaseModel {
        void requestChangeRoute(Context context, SelectedRouteUpReq selectedRouteUpReq, HttpOnNextListener listener);
        void requestFee(Context context, SelectRouteFeeReq selectRouteFeeReq, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        /**
         * Submitting a route change reports only an int status, with no message or body.
         */
        void getResultUp(int status);
        /**
         * The fee result arrives as a SelectedRouteFeeResp with no status argument.
         */
        void getSelectRouteFee(SelectedRouteFeeResp response);
    }
}
