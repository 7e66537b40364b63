/*
 * Loads passenger remarks. The Presenter and Model each take an Activity, and the Model adds an
 * HttpOnNextListener for the response. The View receives the remarks as a list of CarRemarksBean.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CarRemarksBean;

import java.util.List;

public interface CarRemarksContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPassengerRemarks(Activity activity);
    }

    interface Model extends BaseModel {
        void getPassengerRemarks(Activity activity, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void getPassengerRemarks(List<CarRemarksBean> list);
    }

}
