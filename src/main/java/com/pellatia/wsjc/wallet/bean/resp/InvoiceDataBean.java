/*
 * Pairs a list of invoiceable orders with one summary object. Both are returned as stored, so
 * either may be null until set, and the list is shared rather than copied.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.util.List;

public class InvoiceDataBean {

    private List<MyInvoiceResp> invoiceOrderVos;
    private InvoiceOrderSumBean invoiceOrderSumVos;

    public List<MyInvoiceResp> getInvoiceOrderVos() {
        return this.invoiceOrderVos;
    }

    public void setInvoiceOrderVos(List<MyInvoiceResp> invoiceOrderVos) {
        this.invoiceOrderVos = invoiceOrderVos;
    }

    public InvoiceOrderSumBean getInvoiceOrderSumVos() {
        return this.invoiceOrderSumVos;
    }

    public void setInvoiceOrderSumVos(InvoiceOrderSumBean invoiceOrderSumVos) {
        this.invoiceOrderSumVos = invoiceOrderSumVos;
    }
}
