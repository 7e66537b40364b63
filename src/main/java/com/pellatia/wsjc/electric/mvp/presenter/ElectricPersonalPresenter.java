/*
 * Presenter for the personal page, loading battery details and package information through
 * getModel(). The view receives a decoded bean through the matching callback. For the package
 * request a failure is reported as null. For the battery request nothing reaches the view on
 * failure, so only a successful response triggers its callback.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPersonalContract;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;

public class ElectricPersonalPresenter extends ElectricPersonalContract.Presenter {


    @Override
    public void getBatteryInfo(Context activity) {
        getModel().getBatteryInfo(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The battery data is decoded into ElectricBatteryDetailResp and given to the view
                // only if it is still attached.
                ElectricBatteryDetailResp resp = httpResponse.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null) {
                    getView().getBatteryInfo(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void getPackageInfo(Context activity) {
        getModel().getPackageInfo(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // ElectricPackageResp comes from the electric_export package rather than this
                // module's bean package.
                ElectricPackageResp resp = httpResponse.getDataBean(ElectricPackageResp.class);
                if (getView() != null) {
                    getView().getPackageInfo(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A null package tells the view the request failed.
                if (getView() != null) {
                    getView().getPackageInfo(null);
                }
            }
        });
    }
}
