/*
 * Fetches the detail of one line for a given line id and direction and hands the parsed
 * LineDetailByLineIdBean to the view.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.bean.LineDetailByLineIdBean;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineSelectLineAddressContract;

public class CityLineSelectLineAddressPresenter extends CityLineSelectLineAddressContract.Presenter {

    @Override
    public void getLineDetailByLineId(Activity activity, int lineId, int direction) {
        mModel.getLineDetailByLineId(activity, lineId, direction, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The bean is forwarded without a null check, so the view's handler must accept
                // null when the response carries no data.
                LineDetailByLineIdBean lineDetailByLineId = response.getDataBean(LineDetailByLineIdBean.class);
                getView().getLineDetailByLineIdComplete(lineDetailByLineId);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
