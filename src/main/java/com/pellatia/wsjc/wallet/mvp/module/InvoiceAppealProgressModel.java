/*
 * Builds and posts the request that fetches one invoice appeal's details, showing progress while
 * it runs and passing the reply to the given listener.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceAppealReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealProgressContract;

/**
 *@Description: 发票申诉进度查询model
 **/
public class InvoiceAppealProgressModel implements InvoiceAppealProgressContract.Model {


    @Override
    public void selectInvoiceAppealDetails(Context context ,String invoiceId,boolean keyFlag,HttpOnNextListener callBackListener) {
        InvoiceAppealReq invoiceAppealReq = new InvoiceAppealReq();
        // The invoice id is sent in the request's orderId field.
        invoiceAppealReq.setOrderId(invoiceId);
        invoiceAppealReq.setHttpOnNextListener(callBackListener);
        invoiceAppealReq.setShowProgress(true);
        // keyFlag picks the bigType code: true sends 2 and false sends 1, the same mapping the
        // other invoice models use.
        invoiceAppealReq.setBigType(keyFlag ? 2 : 1);
        invoiceAppealReq.setUrl("/passenger/invoice/selectInvoiceAppealOrderDetails");
        HttpManager.getInstance().post(context, invoiceAppealReq);
    }
}
