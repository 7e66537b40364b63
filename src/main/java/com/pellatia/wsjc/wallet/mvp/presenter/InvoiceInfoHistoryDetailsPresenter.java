/*
 * Drives an invoice detail screen: loading one invoice's details, revoking it, requesting an
 * electronic copy by email, and checking for a new invoice. Each method forwards its arguments to
 * mModel and maps the reply onto a view callback. Loading details and revoking share
 * selectInvoiceDetails(null) as their null path, while the electronic request has separate success
 * and fail callbacks. checkForNew hands the raw code and message to the view. The exception is a
 * failure with code -999, which is shown as a toast instead.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.mvp.contract.InvoiceHistoryDetailsContract;
import com.pellatia.wsutils.ToastUtils;

public class InvoiceInfoHistoryDetailsPresenter extends InvoiceHistoryDetailsContract.Presenter {
    /**
     * 发票详情
     */
    @Override
    public void selectInvoiceDetails(Context context, String invoiceNo, boolean isProgressDialog) {
        mModel.selectInvoiceDetails(context, invoiceNo, isProgressDialog, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null reply or empty data yields null details; otherwise the data is parsed
                // into InvoiceHistoryDetailsResp.
                if (httpResponse == null || TextUtils.isEmpty(httpResponse.getData())) {
                    if (getView() != null) getView().selectInvoiceDetails(null);
                } else {
                    InvoiceHistoryDetailsResp detailsResp = httpResponse.getDataBean(InvoiceHistoryDetailsResp.class);
                    if (getView() != null) getView().selectInvoiceDetails(detailsResp);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null) getView().selectInvoiceDetails(null);
            }
        });
    }

    /**
     * 撤销发票
     */
    @Override
    public void revokeInvoice(Context context, String invoiceNo, boolean isProgressDialog) {
        // A failed revoke lands in the empty onFailure, so the view gets no callback and must not
        // wait for one.
        mModel.revokeInvoice(context, invoiceNo, isProgressDialog, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null reply to a revoke goes to selectInvoiceDetails(null), not to a revoke
                // callback. Any other reply, even with empty data, triggers revokeInvoiceSucc.
                if (httpResponse == null) {
                    if (getView() != null) getView().selectInvoiceDetails(null);
                } else {
                    if (getView() != null) getView().revokeInvoiceSucc();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 用户电子发票申请
     */
    @Override
    public void electronicInvoice(Context context, long invoiceId, String email, Integer activityTypeId, boolean isProgressDialog) {
        // activityTypeId is a boxed Integer and is forwarded unchanged, so a null value reaches
        // the model as null.
        mModel.electronicInvoice(context, invoiceId, email, activityTypeId, isProgressDialog, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // ResponseDataObserver calls onNext only for code 1; other codes with a message reach onFailure.
                if (getView() != null)
                    getView().electronicInvoiceSucc();
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null)
                    getView().electronicInvoiceFail();
            }
        });
    }

    @Override
    public void checkForNew(Context context, String invoiceNo, boolean isProgressDialog) {
        mModel.checkForNew(context, invoiceNo, isProgressDialog, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse func) {
                if (getView() != null) {
                    // The success path and the failure path both end in checkForNewResult(code,
                    // msg), so the view decides what each code means. For example, a reply with
                    // code 1 arrives as checkForNewResult(1, msg).
                    getView().checkForNewResult(func.getCode(), func.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code -999 is sent to a toast instead of the view, so in that case
                // checkForNewResult is not called.
                if (code == -999) {
                    ToastUtils.showToast(msg);
                } else if (getView() != null) {
                    getView().checkForNewResult(code, msg);
                }
            }
        });
    }
}
