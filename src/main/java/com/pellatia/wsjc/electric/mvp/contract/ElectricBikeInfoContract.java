/*
 * Defines the View, Model and Presenter for reading a bike's info and updating its parkName, both
 * keyed by parkCode. Model calls report through an HttpOnNextListener, which the Presenter methods
 * omit.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricBikeResp;

public interface ElectricBikeInfoContract {
    interface View extends BaseView {
        void bikeInfo(ElectricBikeResp api);
        /**
         * An update reports back only a message string, while a lookup delivers the full
         * ElectricBikeResp.
         */
        void updateInfoSuccess(String message);
    }

    interface Model extends BaseModel {
        void bikeInfo(Context context,String parkCode, HttpOnNextListener listener);
        void updateBikeInfo(Context context,String parkCode,String parkName, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void bikeInfo(Context context,String parkCode);
        public abstract void updateBikeInfo(Context context,String parkCode,String parkName);
    }
}
