/*
 * Declares the MVP contract for ordering a taxi by scanning a code. sweepCodeResp submits the
 * confirmCode and returns a TravleOrderResp with a type code and message, and
 * getCityEpidemicFences loads the city's epidemic configuration. Each Model method adds an
 * HttpOnNextListener to the Presenter method of the same name.
 */
package com.pellatia.wsjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface TaxiSweepCodeContract {

    interface Model extends BaseModel {
        void sweepCodeResp(Activity activity, String confirmCode, HttpOnNextListener listener);
        void getCityEpidemicFences(Context context, String cityCode, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void sweepCodeRespComplete(TravleOrderResp orderResp, int type, String message);

        void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sweepCodeResp(Activity activity, String confirmCode);
        public abstract void getCityEpidemicFences(Context context, String cityCode);
    }

}
