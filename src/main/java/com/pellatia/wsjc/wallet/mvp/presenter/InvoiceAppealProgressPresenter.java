/*
 * Loads the details of one invoice appeal by id and reports them to the view through a single
 * callback. That callback receives a parsed UnUsualInvoiceDetailResp on success and null in every
 * other case.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.UnUsualInvoiceDetailResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceAppealProgressContract;

public class InvoiceAppealProgressPresenter extends InvoiceAppealProgressContract.Presenter {

    @Override
    public void selectInvoiceAppealDetails(Context context, String id, boolean isProDia) {
        // isProDia is only passed through to the model; the presenter itself shows nothing.
        mModel.selectInvoiceAppealDetails(context, id, isProDia, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null reply, empty data and onFailure all end in
                // selectInvoiceAppealDetails(null), so the view must treat null as meaning no
                // details.
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    if (getView() != null) getView().selectInvoiceAppealDetails(null);
                }
                else {
                    UnUsualInvoiceDetailResp resp = response.getDataBean(UnUsualInvoiceDetailResp.class);
                    if (getView() != null) getView().selectInvoiceAppealDetails(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) getView().selectInvoiceAppealDetails(null);
            }
        });
    }

}
