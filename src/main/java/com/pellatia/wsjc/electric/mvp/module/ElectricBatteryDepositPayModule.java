/*
 * Sends the deposit-payment requests keyed by a city code. Both methods build a new AreaCodeReq
 * with the code, a path and the caller's listener, then post it through ElectricHttpManager.
 * Fetching the rule would normally come before creating an order, but the code here does not
 * enforce that order.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryDepositPayContract;

public class ElectricBatteryDepositPayModule implements ElectricBatteryDepositPayContract.Model {

    @Override
    public void selectBaseRule(Context context,String cityCode,HttpOnNextListener httpOnNextListener) {
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        areaCodeReq.setAreaCode(cityCode);
        areaCodeReq.setShowProgress(true);
        // Unlike createOrder, this leaves the toast flag at AreaCodeReq's default rather than
        // turning it off.
        areaCodeReq.setUrl("/electricMotorcycle/app/userDepositOrder/getDepositAndRentPackageRule");
        areaCodeReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, areaCodeReq);
    }

    @Override
    public void createOrder(Context context,String cityCode,HttpOnNextListener httpOnNextListener) {
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        areaCodeReq.setAreaCode(cityCode);
        areaCodeReq.setShowProgress(true);
        // Toast is turned off for order creation, so the listener alone decides how a result or
        // error reaches the user.
        areaCodeReq.setShowToast(false);
        areaCodeReq.setUrl("/electricMotorcycle/app/userDepositOrder/createOrder");
        areaCodeReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, areaCodeReq);
    }
}
