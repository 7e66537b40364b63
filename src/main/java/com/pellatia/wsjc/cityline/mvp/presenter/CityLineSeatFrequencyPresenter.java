/*
 * Requests seat and frequency information for a line plan from arrays of start and end fence ids
 * plus a boxed line id, and passes the parsed CityLineSeatFrequencyResp to the view.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.bean.CityLineSeatFrequencyResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSeatFrequencyContract;

public class CityLineSeatFrequencyPresenter extends CityLineSeatFrequencyContract.Presenter {
    @Override
    public void getLinPlanInfoByFences(Activity activity, Integer[] startFenceIds, Integer[] endFenceIds, Integer lineId) {
        mModel.getLinPlanInfoByFences(activity, startFenceIds, endFenceIds, lineId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The parsed bean goes to the view unchecked, so the view's handler must accept
                // null, which getDataBean can return when the response has no data.
                CityLineSeatFrequencyResp cityLineSeatFrequencyResp = response.getDataBean(CityLineSeatFrequencyResp.class);
                getView().getLinPlanInfoByFencesComplete(cityLineSeatFrequencyResp);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }
}
