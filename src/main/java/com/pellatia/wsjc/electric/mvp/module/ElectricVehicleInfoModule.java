/*
 * Posts any request the caller has fully built through ElectricHttpManager, setting nothing on it
 * itself.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;

public class ElectricVehicleInfoModule implements ElectricPanelInfoContract.Model {
    @Override
    public void commonReq(Context context, EcarRequestApi requestApi) {
        ElectricHttpManager.getInstance().post(context, requestApi);
    }
}
