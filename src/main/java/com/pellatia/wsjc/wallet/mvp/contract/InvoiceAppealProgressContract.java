/*
 * MVP contract for loading the details of an invoice appeal by invoice id, with the result
 * delivered to the View as an UnUsualInvoiceDetailResp.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.UnUsualInvoiceDetailResp;

public interface InvoiceAppealProgressContract {

    interface View extends BaseView{
        void selectInvoiceAppealDetails(UnUsualInvoiceDetailResp detailResp);
    }

    interface Model extends BaseModel{
        /**
         * showLoading appears in both the Model and Presenter signatures, so the caller decides
         * for each request whether loading is shown.
         */
        void selectInvoiceAppealDetails(Context context, String invoiceId, boolean showLoading, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void selectInvoiceAppealDetails(Context context, String invoiceId, boolean showLoading);
    }
}
