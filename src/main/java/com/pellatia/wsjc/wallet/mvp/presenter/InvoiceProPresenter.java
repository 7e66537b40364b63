/*
 * Fetches the invoice order list and its summary totals, and hands both to the view in one call. A
 * missing order list becomes an empty list, while the summary may be null. On failure, only the
 * message reaches invoiceReqFailed.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.req.MyInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceDataBean;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceOrderSumBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceProContract;

import java.util.ArrayList;
import java.util.List;

public class InvoiceProPresenter extends InvoiceProContract.Presenter{

    @Override
    public void invoiceRespList(Context context, MyInvoiceReq req) {
        mModel.invoiceRespList(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                try {
                    // A null reply returns without any view callback, which differs from the
                    // failure path.
                    if(response == null){
                        return;
                    }
                    // The list starts empty and the summary starts null. A reply without a
                    // parsable InvoiceDataBean therefore still reaches invoiceReqSuccess, with an
                    // empty list and a null summary.
                    List<MyInvoiceResp> list = new ArrayList<>();
                    InvoiceOrderSumBean dataBean = null;
                    InvoiceDataBean resp = response.getDataBean(InvoiceDataBean.class);
                    if(resp != null){
                        dataBean = resp.getInvoiceOrderSumVos();
                        List<MyInvoiceResp> invoiceOrderVos = resp.getInvoiceOrderVos();
                        if(invoiceOrderVos != null && !invoiceOrderVos.isEmpty()){
                            list.addAll(invoiceOrderVos);
                        }
                    }

                    if(getView() != null){
                        getView().invoiceReqSuccess(list, dataBean);
                    }
                } catch (Exception e) {
                    // An exception during parsing or in the view callback is only printed, and the
                    // view then receives neither success nor failure.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if(getView() != null){
                    getView().invoiceReqFailed(message);
                }
            }
        });
    }
}
