/*
 * Collects the network calls for the battery home screen. These cover finding nearby cabinets,
 * reading cabinet and battery details, opening a cabinet door for an exchange, reserving or
 * cancelling a cabinet, and checking the user's battery, running orders and unpaid package orders.
 * Each method builds a request object, sets its URL, listener and display flags, then hands it to
 * ElectricHttpManager. Nothing is returned, so every result arrives through the listener. Several
 * endpoints are shared with ElectricMyBatteryModule and ElectricGetBatteryModule, but the flags
 * set here differ.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.bean.req.CabinetReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricHomeContract;

public class ElectricHomeModule implements ElectricHomeContract.Model {
    @Override
    public void openDoor(Activity context, String content, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        // The content argument is sent as the cabinet number. This door call goes to the exchange
        // path rather than the rent path that ElectricGetBatteryModule uses.
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setPoint(location);
        req.setShowProgress(true);
        req.setbCabinetNo(content);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/exchange/openDoor");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getBatteryDetail(Context context, String batteryId, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq req = new BatteryIdReq();
        req.setBatteryNo(batteryId);
        req.setUrl("/electricMotorcycle/app/battery/batteryDetail");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getMyBattery(Activity context, HttpOnNextListener httpOnNextListener) {
        // Only showToast is turned off here, and showProgress keeps its default.
        // ElectricMyBatteryModule sets showProgress true for the same endpoint.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/battery/myBattery");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ecarRequestApi.setShowToast(false);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }  @Override
    public void selectCabinet(Activity context, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        // location must be non-null. Its area code is sent as the city code, its latitude and
        // longitude as the search point, and showProgress is off.
        CabinetReq req = new CabinetReq();
        req.setUrl("/electricMotorcycle/app/batteryCabinet/selectCabinet");
        req.setCityCode(location.getAreaCode());
        req.setLatitude(location.getLat());
        req.setLongitude(location.getLon());
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(false);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void runningOrders(Activity context, HttpOnNextListener httpOnNextListener) {
        // showProgress is turned off explicitly here, while the same call in
        // ElectricMyBatteryModule leaves it at its default.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/batteryOrder/runningOrders");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ecarRequestApi.setShowProgress(false);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }

    @Override
    public void getCabinetDetail(Activity context, String id, HttpOnNextListener httpOnNextListener) {
        // Cabinet detail and reserve both reuse CabinetReq but fill only the cabinet number,
        // leaving its city and coordinate fields unset.
        CabinetReq req = new CabinetReq();
        req.setbCabinetNo(id);
        req.setUrl("/electricMotorcycle/app/batteryCabinet/cabinetDetail");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void reserve(Context context, String bCabinetNo, HttpOnNextListener httpOnNextListener) {
        CabinetReq req = new CabinetReq();
        req.setbCabinetNo(bCabinetNo);
        req.setUrl("/electricMotorcycle/app/exchange/reserve");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        req.setShowToast(false);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void reserveCancel(Context context, String bCabinetNo, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        // The cancel request also carries the current location as its point, and showToast is off.
        OrderNoReq req = new OrderNoReq();
        req.setOrderNo(bCabinetNo);
        req.setPoint(location);
        req.setUrl("/electricMotorcycle/app/exchange/cancelOrder");
        req.setHttpOnNextListener(httpOnNextListener);
        req.setShowProgress(true);
        req.setShowToast(false);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void waitingPayment(Context context, HttpOnNextListener httpOnNextListener) {
        // No flags are set here, so both progress and toast keep the request's defaults.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/userRentPackageOrder/waitingPayment");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, ecarRequestApi);
    }
}
