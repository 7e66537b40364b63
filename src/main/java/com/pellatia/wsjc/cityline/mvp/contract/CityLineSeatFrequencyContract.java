/*
 * Declares the Model, View and Presenter roles for loading line plan seats and frequencies from
 * chosen start and end fences in a city. The View receives a single CityLineSeatFrequencyResp.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.cityline.bean.CityLineSeatFrequencyResp;

public interface CityLineSeatFrequencyContract {

    interface Model extends BaseModel {

        /**
         * The fence ids come as boxed Integer arrays and cityId as a boxed Integer, so each may be
         * null, unlike the int ids in the other contracts here.
         */
        void getLinPlanInfoByFences(Activity activity, Integer[] startFences, Integer[] endFences,
                                    Integer cityId, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void getLinPlanInfoByFencesComplete(CityLineSeatFrequencyResp resps);

    }

    abstract class Presenter extends BasePresenter<CityLineSeatFrequencyContract.View, CityLineSeatFrequencyContract.Model> {

        public abstract void getLinPlanInfoByFences(final Activity context, Integer[] startFences
                , Integer[] endFences, Integer cityId);

    }
}
