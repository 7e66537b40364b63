/*
 * Fetches the fault feedback list by posting a plain EcarRequestApi to the fault feedback endpoint
 * through ElectricHttpManager. Only its URL, showProgress flag and listener are set, and the
 * method returns nothing, so the caller gets the result through that listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultListContract;

public class ElectricFaultListModule implements ElectricFaultListContract.Model {
    @Override
    public void feedbackList(Context context, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi api = new EcarRequestApi();
        api.setShowProgress(true);
        api.setUrl("/electricMotorcycle/app/fault/feedback");
        api.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, api);
    }
}
