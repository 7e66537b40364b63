/*
 * Forwards the sweepContent string through mModel and hands the resulting order bean, code and
 * message to sweepCodeRespComplete.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.FastSweepCodeContract;

public class FastSweepCodePresenter extends FastSweepCodeContract.Presenter {

    @Override
    public void sweepCodeResp(Activity activity, String sweepContent) {
        mModel.sweepCodeResp(activity, sweepContent, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp travleOrderResp = resp.getDataBean(TravleOrderResp.class);
                // A response without an order bean ends with no callback, so onFailure is the only
                // path that gives the view a null order, along with the error code and message.
                if (travleOrderResp == null) {
                    return;
                }
                getView().sweepCodeRespComplete(travleOrderResp, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                getView().sweepCodeRespComplete(null, errorCode, errMsg);
            }
        });
    }
}
