/*
 * Backs the battery package history screen. It pages through past packages, loads one package's
 * detail and cancels a package order. Each request is posted through ElectricHttpManager with the
 * caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.CancelChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ElectricRecordReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPackageListContract;

public class ElectricPackageListModule implements ElectricPackageListContract.Model {
    @Override
    public void myPackageHistory(Activity context, String orderNo, HttpOnNextListener httpOnNextListener) {
        ElectricRecordReq req = new ElectricRecordReq();
        // null and "" both leave lastOrderNo unset, so a call with either sends no paging value.
        // Any other order number is passed on unchanged.
        if (!TextUtils.isEmpty(orderNo)) {
            req.setLastOrderNo(orderNo);
        }
        // The history request turns showProgress off, while detail and cancel set it true.
        req.setShowProgress(false);
        req.setUrl("/electricMotorcycle/app/batteryRule/myPackageHistory");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPackageDetail(Activity context, String orderNo, HttpOnNextListener httpOnNextListener) {
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/batteryRule/myPackageDetail");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderCancel(Activity context, String orderNo, HttpOnNextListener httpOnNextListener) {
        // Cancel sends the same CancelChangeBatteryReq shape as detail, with only the path
        // changed.
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/batteryRule/cancel");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
