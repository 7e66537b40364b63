/*
 * Posts one page of the invoice list query with progress shown, mapping keyFlag to bigType 2 when
 * true and 1 when false.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceHistoryReq;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceHistoryContract;

public class WalletInvoiceHistoryModule implements WalletInvoiceHistoryContract.Model {
    @Override
    public void selectInvoiceList(Context context ,int currentPage,boolean keyFlag,HttpOnNextListener callBackListener) {
        InvoiceHistoryReq invoiceHistoryReq = new InvoiceHistoryReq();
        // currentPage is passed through unchecked, so paging belongs to the caller, and each call
        // fetches the page it names.
        invoiceHistoryReq.setCurrentPage(currentPage);
        invoiceHistoryReq.setUrl("/passenger/invoice/selectInvoiceList");
        invoiceHistoryReq.setHttpOnNextListener(callBackListener);
        invoiceHistoryReq.setBigType(keyFlag ? 2 : 1);
        invoiceHistoryReq.setShowProgress(true);
        HttpManager.getInstance().post(context,invoiceHistoryReq);
    }
}
