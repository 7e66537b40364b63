/*
 * Builds the order-invoice list query from a caller's filter bean and posts it. It copies selected
 * fields into a new MyInvoiceReq, so the path, listener and fixed values set here never touch the
 * caller's bean.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.MyInvoiceReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceProContract;

public class InvoiceProModule implements InvoiceProContract.Model {
    @Override
    public void invoiceRespList(Context context,MyInvoiceReq myInvoiceReq, HttpOnNextListener callBackListener) {
        // myInvoiceReq must not be null, because its getters are read with no check.
        MyInvoiceReq myInvoiceReq1 = new MyInvoiceReq();
        myInvoiceReq1.setInvoiceState(myInvoiceReq.getInvoiceState());
        // queryType is always sent as "0" and status as "60", whatever the caller's bean holds.
        myInvoiceReq1.setQueryType(String.valueOf(0));
        myInvoiceReq1.setStatus(String.valueOf(60));
        // Dates, create time and order id are copied only when non-empty, so null or empty values
        // leave the new bean's fields at their defaults.
        if(!TextUtils.isEmpty(myInvoiceReq.getStartDate())) {
            myInvoiceReq1.setStartDate(myInvoiceReq.getStartDate());
        }
        if(!TextUtils.isEmpty(myInvoiceReq.getEndDate())) {
            myInvoiceReq1.setEndDate(myInvoiceReq.getEndDate());
        }
        if(!TextUtils.isEmpty(myInvoiceReq.getCreateTime())) {
            myInvoiceReq1.setCreateTime(myInvoiceReq.getCreateTime());
        }
        if(!TextUtils.isEmpty(myInvoiceReq.getOrderId())){
            myInvoiceReq1.setOrderId(myInvoiceReq.getOrderId());
        }
        myInvoiceReq1.setBigType(myInvoiceReq.getBigType());
        myInvoiceReq1.setUrl("/passenger/invoice/orderInvoiceListNew");
        myInvoiceReq1.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context,myInvoiceReq1);
    }
}
