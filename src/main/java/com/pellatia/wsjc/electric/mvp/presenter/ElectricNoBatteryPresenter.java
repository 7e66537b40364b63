/*
 * Fetches the detail for one battery identified by aesBatteryNo, calls the model through
 * getModel(), and hands the result to the view.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricNoBatteryContract;

public class ElectricNoBatteryPresenter extends ElectricNoBatteryContract.Presenter {
    @Override
    public void batteryDetail(Context context, String aesBatteryNo) {
        getModel().batteryDetail(context, aesBatteryNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                ElectricBatteryDetailResp bean = data.getDataBean(ElectricBatteryDetailResp.class);
                if (getView() != null) {
                    // The request key is written back onto the bean before it reaches the view, so
                    // the view holds the same aesBatteryNo it asked with. This happens only while
                    // a view is attached.
                    bean.setAesBatteryNo(aesBatteryNo);
                    getView().batteryDetail(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
