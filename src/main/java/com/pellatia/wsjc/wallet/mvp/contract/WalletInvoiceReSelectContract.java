/*
 * Declares an InvoiceInfo submit flow with the same shape as WalletInvoiceModifyContract. The info
 * goes through the Presenter and Model, and the Model answers via an HttpOnNextListener. The View
 * declares only a no-argument success callback.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;

public interface WalletInvoiceReSelectContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void submit(Context context, InvoiceInfo info);

    }

    interface Model extends BaseModel {
        void submit(Context context, InvoiceInfo info, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void submitSuccess();

    }

}
