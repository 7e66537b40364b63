/*
 * MVP contract for submitting an invoice appeal: the Presenter takes a Context and an
 * InvoiceAppealReq, the Model sends them along with an HttpOnNextListener, and the View learns of
 * success only through submitSuccess.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.req.InvoiceAppealReq;

public interface InvoiceAppealContract {

    interface View extends BaseView{
        void submitSuccess();
    }

    interface Model extends BaseModel{
        void submitInvoiceAppeal(Context context, InvoiceAppealReq req, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void submitInvoiceAppeal(Context context, InvoiceAppealReq req);
    }
}
