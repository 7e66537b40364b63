/*
 * Contract for loading the ride details of one order. The Presenter's rideDetail(context, orderId)
 * matches the Model's call minus the HttpOnNextListener, and the View's rideDetail receives an
 * ElectricRideDetailResp. BasePresenter is parameterised with this file's View and Model, which
 * ties them together.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricRideDetailResp;

public interface ElectricRideDetailContract {

    interface View extends BaseView {
        void rideDetail(ElectricRideDetailResp detailResp);
    }

    interface Model extends BaseModel {
        void rideDetail(Context context, String orderId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void rideDetail(Context context, String orderId);
    }


}
