/*
 * Checks and binds a vehicle by its number for the current user. Both methods build an
 * ElectricBindBikeReq that holds only the number, show progress, turn toast off and post through
 * ElectricHttpManager. They differ only in path, and with toast off the listener must surface any
 * result.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricBindBikeReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBindBikeContract;

public class ElectricBindBikeModule implements ElectricBindBikeContract.Model {

    @Override
    public void bindBike(Context context, String number, HttpOnNextListener httpOnNextListener) {
        ElectricBindBikeReq electricBindBikeReq = new ElectricBindBikeReq();
        electricBindBikeReq.setVehicleNumber(number);
        electricBindBikeReq.setShowProgress(true);
        // Toast is off here and in checkBindBike, leaving every result message to the listener.
        electricBindBikeReq.setShowToast(false);
        electricBindBikeReq.setUrl("/electricMotorcycle/app/userBindVehicle/bind");
        electricBindBikeReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricBindBikeReq);
    }

    @Override
    public void checkBindBike(Context context, String number, HttpOnNextListener httpOnNextListener) {
        ElectricBindBikeReq electricBindBikeReq = new ElectricBindBikeReq();
        electricBindBikeReq.setVehicleNumber(number);
        electricBindBikeReq.setShowProgress(true);
        electricBindBikeReq.setShowToast(false);
        // The check uses the same request shape as bind, so one screen can check a number and then
        // bind it with the same input.
        electricBindBikeReq.setUrl("/electricMotorcycle/app/userBindVehicle/checkBindVehicle");
        electricBindBikeReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricBindBikeReq);
    }
}
