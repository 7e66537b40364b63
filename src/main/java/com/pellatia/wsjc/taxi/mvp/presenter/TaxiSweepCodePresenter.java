/*
 * Sends a scanned code to the model and loads a city's epidemic fence configuration. Each callback
 * hands the parsed result, or null on failure, to the view while one is attached.
 */
package com.pellatia.wsjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiSweepCodeContract;

public class TaxiSweepCodePresenter extends TaxiSweepCodeContract.Presenter {


    @Override
    public void sweepCodeResp(Activity context, String code) {
        // The code string is forwarded unchanged. A response with no order returns silently, so
        // the view receives null only when the request fails, together with its code and message.
        mModel.sweepCodeResp(context, code, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp orderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (orderResp == null) {
                    return;
                }
                if (getView() != null) {
                    getView().sweepCodeRespComplete(orderResp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().sweepCodeRespComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void getCityEpidemicFences(Context context, String cityNo) {
        // Handled as in the home presenter: success passes the bean even if it is null, and
        // failure passes null.
        mModel.getCityEpidemicFences(context, cityNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EpidemicConfResp cpidemicConfResp = httpResponse.getDataBean(EpidemicConfResp.class);
                if (getView() != null) {
                    getView().getEpidemicConfComplete(cpidemicConfResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getEpidemicConfComplete(null);
                }
            }
        });
    }


}
