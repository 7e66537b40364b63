/*
 * Saves, updates and reloads the user's invoice details through mModel. Adding and updating share
 * the view's addInfoSucc callback and show failures only as a toast. Loading parses the response
 * into InvoiceHistoryDetailsResp for the view.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.mvp.contract.WalletInvoiceInfoContract;
import com.pellatia.wsutils.ToastUtils;

public class WalletInvoiceInfoPresenter extends WalletInvoiceInfoContract.Presenter{
    @Override
    public void addInvoiceInfo(Context context, InvoiceInfo invoiceInfo) {
        mModel.addInvoiceInfo(context, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The response body is not read; any successful reply counts as saved.
                if(getView() != null){
                    getView().addInfoSucc();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures reach the user only as a toast with the server message; the view is not
                // told.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void updateInvoiceInfo(Context context, InvoiceInfo invoiceInfo) {
        mModel.updateInvoiceInfo(context, invoiceInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Update success reuses addInfoSucc, so the view cannot tell an update from an add
                // by its callback.
                if(getView() != null){
                    getView().addInfoSucc();
                }
            }

            // Failure on update only toasts the message, like addInvoiceInfo. The view gets no
            // callback.
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void getInvoiceUpdateInfo(Context context, boolean isOnloadingMore) {
        mModel.getInvoiceUpdateInfo(context, isOnloadingMore, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Parsing happens before the view check, so it runs even when the view has gone; a
                // failed load calls nothing.
                InvoiceHistoryDetailsResp resp = response.getDataBean(InvoiceHistoryDetailsResp.class);
                if(getView() != null){
                    getView().getInvoiceUpdateInfo(resp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
