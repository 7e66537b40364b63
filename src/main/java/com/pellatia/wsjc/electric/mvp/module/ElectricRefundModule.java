/*
 * Posts refund requests: one asks for the refund amount of an order number, the other submits a
 * refund the caller has already built.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.req.ElectricRefundReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricRefundContract;

public class ElectricRefundModule implements ElectricRefundContract.Model {
    @Override
    public void getRefundMoney(Context context, String orderNo, HttpOnNextListener listener) {
        ElectricRefundReq req = new ElectricRefundReq();
        req.setOrderNo(orderNo);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/batteryRule/refundMoney");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }


    @Override
    public void refundPackage(Context context, EcarRequestApi req, HttpOnNextListener listener) {
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/batteryRule/refundOrder");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
