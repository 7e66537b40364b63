/*
 * Holds four invoice-history actions: fetch details, revoke, request an electronic invoice for an
 * email address, and apply for a new invoice. Each builds a fresh request, maps keyFlag to bigType
 * (true gives 2, false gives 1), turns progress on and posts to its own path through HttpManager,
 * with the reply going to the listener. No state is kept between calls, so they can be made in any
 * order.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.HistoryDetailsReq;
import com.pellatia.wsjc.wallet.bean.req.InvoiceHistoryDerailsElectronicInvoiceReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;

public class InvoiceInfoHistoryDetailsModel implements InvoiceHistoryDetailsContract.Model {
    @Override
    public void selectInvoiceDetails(Context context ,String invoiceId, boolean keyFlag,HttpOnNextListener callBackListener) {
        HistoryDetailsReq req = new HistoryDetailsReq();
        req.setBigType(keyFlag ? 2 : 1);
        req.setInvoiceId(invoiceId);
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/selectInvoiceDetails");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void revokeInvoice(Context context, String orderId, boolean keyFlag, HttpOnNextListener callBackListener) {
        HistoryDetailsReq req = new HistoryDetailsReq();
        req.setBigType(keyFlag ? 2 : 1);
        // revokeInvoice takes an orderId but sends it in the invoiceId field of the same request
        // type that the details call uses.
        req.setInvoiceId(orderId);
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/revokeInvoice");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void electronicInvoice(Context context, long invoiceId,String email, Integer journeyOrder, boolean keyFlag, HttpOnNextListener callBackListener) {
        // This call needs its own request type because its invoice id is a long and it also
        // carries an email and journeyOrder, which is boxed and so may be null.
        InvoiceHistoryDerailsElectronicInvoiceReq req = new InvoiceHistoryDerailsElectronicInvoiceReq();
        req.setBigType(keyFlag ? 2 : 1);
        req.setInvoiceId(invoiceId);
        req.setEmail(email);
        req.setJourneyOrder(journeyOrder);
        req.setHttpOnNextListener(callBackListener);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/getElectronicInvoice");
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void checkForNew(Context context, String invoiceId, boolean keyFlag, HttpOnNextListener callBackListener) {
        HistoryDetailsReq req = new HistoryDetailsReq();
        req.setBigType(keyFlag ? 2 : 1);
        req.setInvoiceId(invoiceId);
        req.setHttpOnNextListener(callBackListener);
        // Only this call sets showToast to false; the other three keep the bean's default.
        req.setShowToast(false);
        req.setShowProgress(true);
        req.setUrl("/passenger/invoice/applyForNewInvoice");
        HttpManager.getInstance().post(context, req);
    }
}
