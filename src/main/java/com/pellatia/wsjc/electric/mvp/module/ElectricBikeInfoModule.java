/*
 * Reads and renames a vehicle for the bike info screen. The read sends an ElectricPanelInfoReq
 * holding only the vehicle id. The update sends an ElectricBikeInfoReq holding the new name and
 * the same id. Both show progress and post through ElectricHttpManager, with results going to the
 * caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricBikeInfoReq;
import com.pellatia.wsjc.electric.bean.req.ElectricPanelInfoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBikeInfoContract;

public class ElectricBikeInfoModule implements ElectricBikeInfoContract.Model {

    @Override
    public void bikeInfo(Context context, String vehicleId, HttpOnNextListener httpOnNextListener) {
        ElectricPanelInfoReq electricPanelInfoReq = new ElectricPanelInfoReq();
        // The vehicle id alone selects which vehicle's info is returned.
        electricPanelInfoReq.setVehicleId(vehicleId);
        electricPanelInfoReq.setShowProgress(true);
        electricPanelInfoReq.setUrl("/electricMotorcycle/app/centralControl/v2/getVehicleInfo");
        electricPanelInfoReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricPanelInfoReq);
    }

    @Override
    public void updateBikeInfo(Context context,String carName,String vehicleId,HttpOnNextListener httpOnNextListener) {
        ElectricBikeInfoReq electricBikeInfoReq = new ElectricBikeInfoReq();
        electricBikeInfoReq.setCarName(carName);
        // The id tells the server which vehicle to rename, so it must match the one that bikeInfo
        // loaded.
        electricBikeInfoReq.setVehicleId(vehicleId);
        electricBikeInfoReq.setShowProgress(true);
        electricBikeInfoReq.setUrl("/electricMotorcycle/app/centralControl/v2/modifyVehicleInfo");
        electricBikeInfoReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricBikeInfoReq);
    }
}
