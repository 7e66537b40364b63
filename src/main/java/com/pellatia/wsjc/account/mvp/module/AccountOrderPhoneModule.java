/*
 * Rebinds the virtual number for an order to a new phone. The phone, order id and driver id go in
 * one post to the changeBindVirtualPhone path with toast display turned on, and the reply goes to
 * the caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.OrderPhoneReq;
import com.pellatia.wsjc.account.mvp.contract.AccountOrderPhoneContract;

public class AccountOrderPhoneModule implements AccountOrderPhoneContract.Model {

    @Override
    public void updatePhone(Context context, String phone, String orderId, String driverId, HttpOnNextListener httpOnNextListener) {
        OrderPhoneReq req=new OrderPhoneReq();
        req.setChangeBindPhone(phone);
        req.setOrderId(orderId);
        req.setDriverId(driverId);
        req.setShowToast(true);
        req.setUrl("/safeCenter/virtualNum/changeBindVirtualPhone");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context, req);
    }


}
