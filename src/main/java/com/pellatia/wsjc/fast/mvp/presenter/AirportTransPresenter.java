/*
 * Fetches the safety hint configuration for the FAST service type through UpdateInfoUtils and
 * passes the resulting list to the view once it arrives.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransContract;

import java.util.List;

public class AirportTransPresenter extends AirportTransContract.Presenter{
    public void querySecurityHintConf(Context context) {
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                // The view may be gone by the time the reply comes, so it is checked before use;
                // failures are not forwarded to the view.
                if(getView() != null){
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
