/*
 * Fetches one battery's detail by posting a BatteryIdReq to the battery detail endpoint through
 * ElectricHttpManager. The id argument is sent as the battery number, and the result reaches the
 * caller through the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricNoBatteryContract;

public class ElectricNoBatteryModule implements ElectricNoBatteryContract.Model {
    @Override
    public void batteryDetail(Context context, String id, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq req = new BatteryIdReq();
        req.setBatteryNo(id);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/battery/batteryDetail");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }
}
