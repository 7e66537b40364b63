/*
 * Submits an invoice appeal by giving the caller's filled-in request the appeal path, the listener
 * and a visible progress indicator, then posting it through HttpManager.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceAppealReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealContract;

/**
 *@Description: 发票申诉model
 **/
public class InvoiceAppealModel implements InvoiceAppealContract.Model {
    @Override
    public void submitInvoiceAppeal(Context activity, InvoiceAppealReq req, HttpOnNextListener callBackListener) {
        // A null request sends nothing, and the listener is never called.
        if(req == null){
            return;
        }
        req.setUrl("/passenger/invoice/appeal");
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity,req);
    }
}
