/*
 * Lists the coupons that can be chosen and changes which coupon is bound, both using a request the
 * caller has filled in. Each method sets progress, a path and the listener on that object and
 * posts it through ElectricHttpManager.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponContract;

public class ElectricCouponModule implements ElectricCouponContract.Model {

    @Override
    public void chooseCouponList(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener httpOnNextListener) {
        // Only the path, progress and listener are set here, so whatever selects the coupons comes
        // from the caller's request.
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/activity/electric/chooseCouponList");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity, ecarRequestApi);
    }

    @Override
    public void changeBindCoupon(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener httpOnNextListener) {
        ecarRequestApi.setShowProgress(true);
        // Toast is turned on explicitly here, so the HTTP layer can show the result message
        // directly for a bind change.
        ecarRequestApi.setShowToast(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/activity/electric/changeBindCoupon");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity, ecarRequestApi);
    }
}
