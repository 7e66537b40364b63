/*
 * Posts whatever EcarRequestApi the caller has already configured through ElectricHttpManager and
 * sets nothing on it, so its URL, flags and listener must all be set beforehand.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;

public class ElectricPanelInfoModule implements ElectricPanelInfoContract.Model {
    @Override
    public void commonReq(Context context, EcarRequestApi ecarRequestApi) {
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }
}
