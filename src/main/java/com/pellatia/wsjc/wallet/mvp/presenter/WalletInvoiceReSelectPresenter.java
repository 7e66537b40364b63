/*
 * Forwards an invoice resubmission to the contract's model and turns the asynchronous reply into
 * either a success callback on the view or a toast showing the server's failure message.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceReSelectContract;
import com.pellatia.wsutils.ToastUtils;

public class WalletInvoiceReSelectPresenter extends WalletInvoiceReSelectContract.Presenter {
    @Override
    public void submit(Context context, InvoiceInfo invoiceInfo) {
        mModel.submit(context, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The reply arrives later, so the view may already be detached; failures need no
                // view and toast in every case.
                if (getView() != null) {
                    getView().submitSuccess();
                }
            }

            @Override
            public void onFailure(int e, String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
