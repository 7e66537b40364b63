/*
 * Sends a CityAreaReq through the model and, when the response arrives, parses its data into a
 * list of BusiOpenCityResp entries for the view. The request runs asynchronously, so the result
 * reaches the view after busiOpenCitys has returned.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.bean.req.CityAreaReq;
import com.pellatia.wsjc.cityline.bean.resp.BusiOpenCityResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityAreaContract;

import java.util.List;

public class CityAreaPresenter extends CityAreaContract.Presenter {

    @Override
    public void busiOpenCitys(Activity activity, CityAreaReq req) {
        mModel.busiOpenCitys(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<BusiOpenCityResp> busiOpenCityRespList = response.getDataListBean(BusiOpenCityResp.class);
                // The response comes back later, so the view may already be detached; this check
                // avoids calling into a null view.
                if (getView() != null) {
                    getView().busiOpenCitys(busiOpenCityRespList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
