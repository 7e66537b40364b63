/*
 * Submits an edited invoice through mModel. Success calls the view's submitSuccess without reading
 * the response body, and failure shows the message as a toast only, with no view callback.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceModifyContract;
import com.pellatia.wsutils.ToastUtils;

/**
 * 模块：	发票修改
 * 名称：WalletInvoiceModifyPresenter
 */
public class WalletInvoiceModifyPresenter extends WalletInvoiceModifyContract.Presenter{

    @Override
    public void submit(Context context, InvoiceInfo invoiceInfo) {
        mModel.submit(context, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(getView() != null){
                    getView().submitSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast shows the failure message as given, whatever the code; the code itself
                // is not used.
                ToastUtils.showToast(msg);
            }
        });
    }
}
