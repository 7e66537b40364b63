/*
 * Submits an invoice appeal through mModel and tells the view only about success. The failure
 * callback is empty, so the screen gets no signal when the request fails.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.req.InvoiceAppealReq;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealContract;

public class InvoiceAppealPresenter extends InvoiceAppealContract.Presenter {

    /**
     * 提交发票申诉
     */
    @Override
    public void submitInvoiceAppeal(Context context, InvoiceAppealReq invoiceAppealReq) {
        // The request object is passed straight to the model, and this presenter never reads the
        // reply body.
        mModel.submitInvoiceAppeal(context, invoiceAppealReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // ResponseDataObserver calls onNext only for code 1.
                // onFailure gives the view nothing.
                if (getView() != null) getView().submitSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
