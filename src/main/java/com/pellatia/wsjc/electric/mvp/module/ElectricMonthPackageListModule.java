/*
 * Loads the user's rent package orders one page at a time and fetches a single order's detail.
 * Both requests are posted through ElectricHttpManager with the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ElectricRecordReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMonthPackageListContract;

public class ElectricMonthPackageListModule implements ElectricMonthPackageListContract.Model {
    @Override
    public void myMonthPackageList(Context context, String lastOrderNo, HttpOnNextListener httpOnNextListener) {
        ElectricRecordReq req = new ElectricRecordReq();
        // TextUtils.isEmpty treats null and "" the same, so either one leaves lastOrderNo unset.
        // Any other value is sent as it is.
        if (!TextUtils.isEmpty(lastOrderNo)) {
            req.setLastOrderNo(lastOrderNo);
        }
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/userRentPackageOrder/list");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPackageDetail(Context context, String orderNo, HttpOnNextListener httpOnNextListener) {
        // The detail call reuses ChangeBatteryReq, setting only its order number besides the URL,
        // flag and listener.
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/userRentPackageOrder/detail");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
