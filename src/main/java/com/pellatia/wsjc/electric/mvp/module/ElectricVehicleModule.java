/*
 * Loads vehicle goods data: a paged goods list near the device's location and a goods index. Both
 * post through ElectricHttpManager and return results through the listener. The list call reads
 * location from DeviceManager, and the index call reads the link scheme from ElectricDataManager's
 * config to choose a business line.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.ElectricFeatureNavReq;
import com.pellatia.wsjc.electric.bean.req.ElectricVehicleReq;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricVehicleContract;

public class ElectricVehicleModule implements ElectricVehicleContract.Model {
    @Override
    public void getVehicleListInfo(Context context, int pageNum, HttpOnNextListener listener) {
        ElectricVehicleReq req = new ElectricVehicleReq();
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        req.setCityCode(location.getAreaCode());
        req.setLatitude(location.getLat());
        req.setLongitude(location.getLon());
        // Source type 2 and a page size of 20 are fixed, so only pageNum varies; for example,
        // pageNum 3 asks for items 41 to 60 if the server counts pages from 1.
        req.setSourceType(2);
        req.setPageSize(20);
        req.setPageNum(pageNum);
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/station/twoWheelerGoodsList");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void goodsIndex(Context context, HttpOnNextListener listener) {
        ElectricFeatureNavReq req = new ElectricFeatureNavReq();
        // Putting the literal first means a null link scheme simply compares false. A scheme of
        // "WSJC" or "wsjc" sets the business line to "wyc"; any other value leaves it unset.
        if("wsjc".equalsIgnoreCase(ElectricDataManager.getInstance().getElectricConfigInfo().getLinkScheme())){
            req.setBizLine("wyc");
        }
        req.setShowProgress(false);
        req.setUrl("/electricMotorcycle/app/station/goodsIndex");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
