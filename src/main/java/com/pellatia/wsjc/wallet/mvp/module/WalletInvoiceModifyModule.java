/*
 * Asks the server to reopen an existing invoice with new details. submit copies the title, tax,
 * company, bank, invoice ID and remark fields from an InvoiceInfo into an InvoiceReopenInfoReq and
 * marks the request with applyForNewInvoiceType 1. It then posts the request through the shared
 * HttpManager with a progress indicator, and the result reaches the caller's listener.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.InvoiceReopenInfoReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceModifyContract;

public class WalletInvoiceModifyModule implements WalletInvoiceModifyContract.Model {
    @Override
    public void submit(Context context, InvoiceInfo info, HttpOnNextListener listener) {
        InvoiceReopenInfoReq reopenInfoReq = new InvoiceReopenInfoReq();
        reopenInfoReq.setBigType(info.getBigType());
        reopenInfoReq.setInvoiceTitle(info.getInvoiceTitle());
        reopenInfoReq.setTaxNum(info.getTaxNum());
        reopenInfoReq.setInvoiceType(info.getInvoiceType());
        reopenInfoReq.setCompanyAddress(info.getCompanyAddress());
        reopenInfoReq.setCompanyPhone(info.getCompanyPhone());
        reopenInfoReq.setBankType(info.getBankType());
        reopenInfoReq.setBankAccount(info.getBankAccount());
        reopenInfoReq.setInvoiceId(info.getInvoiceId());
        // The user remark is sent in the request's invoiceRemark field.
        reopenInfoReq.setInvoiceRemark(info.getUserRemark());
        // The reselect module posts to the same path with 2 and otherwise identical fields, so
        // this value alone tells the two submissions apart.
        reopenInfoReq.setApplyForNewInvoiceType(1);
        reopenInfoReq.setShowProgress(true);
        reopenInfoReq.setHttpOnNextListener(listener);
        reopenInfoReq.setUrl("/passenger/invoice/reopenNewInvoice");
        HttpManager.getInstance().post(context, reopenInfoReq);
    }
}
