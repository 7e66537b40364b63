/*
 * Defines the MVP contract for modifying a user. The Model takes a context, two string arguments
 * and an HttpOnNextListener, and the Presenter mirrors that call without the listener. The View
 * declares only a success callback, so this contract has no failure path.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface ElectricEditCarUserContract {

    interface View extends BaseView {
        void modifyUserSuccess();
    }

    interface Model extends BaseModel {
        void modifyUser(Context context, String params, String params2, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricEditCarUserContract.View,ElectricEditCarUserContract.Model> {
        public abstract void modifyUser(Context context, String params, String params2);
    }

}
