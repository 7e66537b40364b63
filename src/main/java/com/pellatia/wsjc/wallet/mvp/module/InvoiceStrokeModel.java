/*
 * Builds and posts a request to the same order-invoice list path that InvoiceProModule uses. It
 * filters by invoice id, create time and order id, and maps keyFlag to bigType 2 when true or 1
 * when false.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceStrokeReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceStrokeContract;

public class InvoiceStrokeModel implements InvoiceStrokeContract.Model {
    @Override
    public void getInvoiceStroke(Context context,long invoiceId, String orderId,String createTime,boolean keyFlag, HttpOnNextListener callBackListener) {
        InvoiceStrokeReq invoiceStrokeReq = new InvoiceStrokeReq();
        if(!TextUtils.isEmpty( invoiceId+"" )){
            invoiceStrokeReq.setInvoiceId(invoiceId);
        }
        // Null or empty createTime and orderId values are skipped, which leaves those fields unset
        // on the new request.
        if(!TextUtils.isEmpty( createTime )){
            invoiceStrokeReq.setCreateTime(createTime);
        }

        if(!TextUtils.isEmpty( orderId )){
            invoiceStrokeReq.setOrderId( orderId );
        }
        invoiceStrokeReq.setBigType(keyFlag ? 2 : 1);
        invoiceStrokeReq.setUrl("/passenger/invoice/orderInvoiceListNew");
        invoiceStrokeReq.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context, invoiceStrokeReq);
    }
}
