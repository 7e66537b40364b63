/*
 * Loads the city list for the airport city picker through the model and hands the parsed
 * CityPicker list to the view, or toasts the server message when the request fails.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.ws_citypicker.model.CityPicker;
import com.pellatia.wsjc.fast.mvp.contract.AirportCityPickContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class AirportCityPickPresenter extends AirportCityPickContract.Presenter{
    @Override
    public void requestCity(Activity activity) {
        mModel.getCityName(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Only code 1 is parsed as a list. Any other code is routed to onFailure with the
                // server's code and message, so both failure paths end in the same toast.
                if(httpResponse.getCode() == 1){
                    List<CityPicker> list = httpResponse.getDataListBean(CityPicker.class);
                    if(getView() != null){
                        getView().putCityList(list);
                    }
                }else{
                    onFailure(httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
