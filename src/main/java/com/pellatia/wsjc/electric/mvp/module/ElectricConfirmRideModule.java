/*
 * Posts a driving order that the caller has already filled in, after turning progress and toast
 * off and setting the create path and listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricConfirmRideContract;

public class ElectricConfirmRideModule implements ElectricConfirmRideContract.Model {

    @Override
    public void createOrder(Context context,EcarRequestApi ecarRequestApi, HttpOnNextListener httpOnNextListener) {
        // The setters change the caller's own request object, and both indicators are off, so the
        // caller handles any waiting state and messages.
        ecarRequestApi.setShowProgress(false);
        ecarRequestApi.setShowToast(false);
        ecarRequestApi.setUrl("/electricMotorcycle/app/drivingOrder/createOrder");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }
}
