/*
 * Model that fetches the airport city list by posting a parameterless request to the airport
 * pickup service, with the caller's listener receiving the response.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.fast.mvp.contract.AirportCityPickContract;

public class AirportCityPickModule implements AirportCityPickContract.Model {

    @Override
    public void getCityName(Activity activity, HttpOnNextListener listener) {
        // A plain EcarRequestApi carries only the path, progress flag and listener, since no
        // parameters are sent.
        EcarRequestApi apis = new EcarRequestApi();
        apis.setUrl("/carOrder/passenger/airportPickup/getAirportCity");
        apis.setShowProgress(true);
        apis.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, apis);
    }
}
