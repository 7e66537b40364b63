/*
 * Declares the Model, View and Presenter roles for turning a scanned code string into an order.
 * The Presenter method takes the code and an Activity, and the Model method adds an
 * HttpOnNextListener. The View receives the TravleOrderResp with an event code and a message.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface FastSweepCodeContract {

    interface Model extends BaseModel {

        void sweepCodeResp(Activity activity, String code, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void sweepCodeRespComplete(TravleOrderResp resp, int event, String msg);

    }

    abstract class Presenter extends BasePresenter<FastSweepCodeContract.View, FastSweepCodeContract.Model> {

        public abstract void sweepCodeResp(Activity context, String code);

    }
}
