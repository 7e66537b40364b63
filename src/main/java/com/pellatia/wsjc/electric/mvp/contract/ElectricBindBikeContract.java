/*
 * Defines the View, Model and Presenter for two bike-binding calls keyed by one code,
 * checkBindBike and bindBike. In the Model each reports through an HttpOnNextListener, and the
 * Presenter takes the same arguments without the listener.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface ElectricBindBikeContract {
    interface View extends BaseView {
        void checkBindSuccess(String message);
        /**
         * Failure callbacks carry an int state along with the message, while bindBikeSuccess
         * carries nothing.
         */
        void checkBindFail(int state,String message);
        void bindBikeSuccess();
        void bindFail(int state,String message);
    }

    interface Model extends BaseModel {
        void checkBindBike(Context context,String code, HttpOnNextListener listener);
        void bindBike(Context context,String code, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void checkBindBike(Context context,String code);
        public abstract void bindBike(Context context,String code);
    }
}
