/*
 * Posts the caller's prepared request to fetch the user's coupon list, showing progress, with the
 * result going to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCouponListContract;

public class ElectricCouponListModule implements ElectricCouponListContract.Model {

    @Override
    public void myCouponList(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener httpOnNextListener) {
        // The caller fills in any paging or filter fields; this method only sets progress, path
        // and listener on that same object.
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setUrl("/electricMotorcycle/app/activity/electric/myCouponList");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity, ecarRequestApi);
    }
}
