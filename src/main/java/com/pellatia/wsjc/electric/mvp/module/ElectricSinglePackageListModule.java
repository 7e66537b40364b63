/*
 * Covers single-use battery packages: a paged list of the user's orders, the detail of one order,
 * cancelling it and refunding it. Each method builds its own request and posts it through
 * ElectricHttpManager, and results come back through the listener. Only the detail call reads the
 * device location, which it needs for the point and city code it sends.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.CancelChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ElectricRecordReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSinglePackageListContract;

public class ElectricSinglePackageListModule implements ElectricSinglePackageListContract.Model {
    @Override
    public void myOncePackageList(Context context, String noLastOrderNo, HttpOnNextListener listener) {
        ElectricRecordReq req = new ElectricRecordReq();
        // An empty or null value leaves the last-order field unset, so the request carries no
        // paging cursor; any non-empty order number is passed through as the point to continue
        // from.
        if(!TextUtils.isEmpty(noLastOrderNo)){
            req.setLastOrderNo(noLastOrderNo);
        }
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/once/myOnceOrder");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPackageDetail(Context context, String strOrderNo, HttpOnNextListener listener) {
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setOrderNo(strOrderNo);
        // The location info is read once and used for both the point and the city code, so one fix
        // feeds both fields; a null location throws before the request is posted.
        LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
        req.setGbPoint(locationBaseInfo.getLocation());
        req.setCityCode(locationBaseInfo.getLocation().getAreaCode());
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/once/orderDetail");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderCancel(Context mContext, String mOrderId, HttpOnNextListener listener) {
        // The cancel request type carries only the order number here; no point is set.
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setOrderNo(mOrderId);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/once/cancel");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void getRefund(Context context, String strOrderNo, HttpOnNextListener listener) {
        // The refund reuses the cancel request type just for its order-number field.
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setOrderNo(strOrderNo);
        req.setShowProgress(true);
        req.setShowToast(false);//接口错误不弹toast
        req.setUrl("/electricMotorcycle/app/once/refund");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
