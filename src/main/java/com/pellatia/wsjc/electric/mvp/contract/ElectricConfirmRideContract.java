/*
 * Defines the View, Model and Presenter for creating a ride order from an EcarRequestApi. The View
 * declares no callbacks, and the Presenter's createOrder takes the same request without the
 * HttpOnNextListener that the Model uses.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public interface ElectricConfirmRideContract {
    interface View extends BaseView {

    }

    interface Model extends BaseModel {
        void createOrder(Context context, EcarRequestApi ecarRequestApi,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void createOrder(Context context, EcarRequestApi ecarRequestApi);
    }
}
