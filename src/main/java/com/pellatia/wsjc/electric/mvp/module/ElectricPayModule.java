/*
 * Wraps each payment-screen request in this module: every method fills a request object, sets the
 * progress and toast flags, sets an endpoint path, attaches the caller's listener and posts it
 * through the shared ElectricHttpManager instance. Nothing is returned, so the caller gets the
 * server's answer only through the listener it passed in. Some methods read the current area code
 * and user id from DeviceManager. No state is kept between calls, so they can be made in any
 * order.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.wsjc.electric.bean.req.CityCodeReq;
import com.pellatia.wsjc.electric.bean.req.MaxCouponReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPayContract;

public class ElectricPayModule implements ElectricPayContract.Model {
    @Override
    public void getPackageList(Activity context, String cityCode, HttpOnNextListener listener) {
        CityCodeReq req = new CityCodeReq();
        req.setShowProgress(true);
        req.setCityCode(cityCode);
        req.setUrl("/electricMotorcycle/app/batteryRule/getPackageList");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getMaxCouponList(Activity context, String packageType, long packageId, HttpOnNextListener listener) {
        MaxCouponReq req = new MaxCouponReq();
        req.setAreaCode(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setOrderMoney(packageId);
        req.setOrderNo(packageType);
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setShowProgress(false);
        req.setUrl("/electricMotorcycle/app/activity/electric/maxCoupon");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getCityCodeByUId(Activity context, HttpOnNextListener listener) {
        // Only the path and listener are set on a bare request, so the server picks the city from
        // the session rather than from any argument.
        EcarRequestApi req = new EcarRequestApi();
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/batteryRule/getCityCodeByUId");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void createOrder(Context context, int couponId, long pkgId, HttpOnNextListener listener) {
        MaxCouponReq req = new MaxCouponReq();
        req.setAreaCode(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setId(pkgId);
        // Zero stands for no coupon: couponId 0 leaves the travel-coupon field unset, while
        // couponId 15 sends 15.
        if (couponId != 0) {
            req.setTravelcouponId(couponId);
        }
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/batteryRule/createOrder");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void createDepositOrder(Context context, String cityCode, HttpOnNextListener listener) {
        AreaCodeReq req = new AreaCodeReq();
        // The city code passed in is sent in the area-code field of the request.
        req.setAreaCode(cityCode);
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/userDepositOrder/createOrder");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void packageCategoryForShow(Context context, HttpOnNextListener listener) {
        EcarRequestApi req = new EcarRequestApi();
        // Both the progress and toast flags are off, so this lookup gives no visible feedback of
        // its own.
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setUrl("/electricMotorcycle/app/batteryRule/packageCategoryForShow");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
