/*
 * Manages the users who share a vehicle: listing them, removing or renaming one, and creating an
 * invite. Listing and inviting send a bare EcarRequestApi that carries only a path. Remove and
 * rename send an ElectricModifyShareNameReq keyed by the user id. Every method shows progress and
 * posts through ElectricHttpManager, with results going to the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.req.ElectricModifyShareNameReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCarUserContract;

public class ElectricCarUserModule implements ElectricCarUserContract.Model {

    @Override
    public void getCarUserList(Context context, HttpOnNextListener httpOnNextListener) {
        // A plain EcarRequestApi is used because the list needs no request fields beyond the path.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/vehicle/share/selectUser");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }

    @Override
    public void deleteUser(Context context,String uId,int type, HttpOnNextListener httpOnNextListener) {
        ElectricModifyShareNameReq electricModifyShareNameReq = new ElectricModifyShareNameReq();
        // The uid picks which shared user is removed, and only the uid and path are set on this
        // request.
        electricModifyShareNameReq.setUid(uId);
        electricModifyShareNameReq.setShowProgress(true);
        electricModifyShareNameReq.setUrl("/electricMotorcycle/app/vehicle/share/removeUser");
        electricModifyShareNameReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricModifyShareNameReq);
    }

    @Override
    public void createInvite(Context context, HttpOnNextListener httpOnNextListener) {
        // Creating an invite needs no arguments, so only the base request fields are set.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/vehicle/share/createInvite");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }

    @Override
    public void modifyUser(Context context, String userName,String uId, HttpOnNextListener httpOnNextListener) {
        ElectricModifyShareNameReq electricModifyShareNameReq = new ElectricModifyShareNameReq();
        // Rename uses the same request type as remove, with the new userName added for the given
        // uid.
        electricModifyShareNameReq.setUid(uId);
        electricModifyShareNameReq.setUserName(userName);
        electricModifyShareNameReq.setShowProgress(true);
        electricModifyShareNameReq.setUrl("/electricMotorcycle/app/vehicle/share/modifyUser");
        electricModifyShareNameReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricModifyShareNameReq);
    }
}
