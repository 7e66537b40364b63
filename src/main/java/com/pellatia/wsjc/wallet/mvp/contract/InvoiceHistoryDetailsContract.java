/*
 * MVP contract for an invoice history detail screen with four requests: selectInvoiceDetails,
 * revokeInvoice, checkForNew and electronicInvoice. The first three are keyed by a String
 * invoiceId, while electronicInvoice uses a long orderId, the amount as a String and a boxed open
 * time. Each Model call takes the Presenter's arguments plus an HttpOnNextListener. The View has
 * separate success and failure callbacks for revoke and electronic invoice, and checkForNewResult
 * receives a stage with a file URL.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;

public interface InvoiceHistoryDetailsContract {

    interface View extends BaseView {
        void selectInvoiceDetails(InvoiceHistoryDetailsResp detailsResp);
        void revokeInvoiceFail(String errMsg);
        void revokeInvoiceSucc();
        void checkForNewResult(int stage, String fileUrl);
        void electronicInvoiceSucc();
        void electronicInvoiceFail();
    }

    interface Model extends BaseModel {
        void selectInvoiceDetails(Context context, String invoiceId, boolean showLoading, HttpOnNextListener listener);
        void revokeInvoice(Context context, String invoiceId, boolean showLoading, HttpOnNextListener listener);
        void checkForNew(Context context, String invoiceId, boolean showLoading, HttpOnNextListener listener);
        /**
         * invoiceOpenTime is a boxed Integer, so null can be passed where no time is given.
         */
        void electronicInvoice(Context context, long orderId, String invoiceMoney, Integer invoiceOpenTime, boolean showLoading, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void selectInvoiceDetails(Context context, String invoiceId, boolean showLoading);
        public abstract void revokeInvoice(Context context, String invoiceId, boolean showLoading);
        public abstract void checkForNew(Context context, String invoiceId, boolean showLoading);
        public abstract void electronicInvoice(Context context, long orderId, String invoiceMoney, Integer invoiceOpenTime, boolean showLoading);
    }
}
