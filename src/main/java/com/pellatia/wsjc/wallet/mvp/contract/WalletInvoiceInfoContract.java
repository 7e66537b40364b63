/*
 * Declares the MVP pieces for the user's invoice details: fetching the current details, updating
 * them and adding new ones. Each Presenter method takes an InvoiceInfo or a loading flag, and its
 * Model counterpart adds an HttpOnNextListener for the asynchronous result.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;

public interface WalletInvoiceInfoContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void updateInvoiceInfo(Context context, InvoiceInfo invoiceInfo);

        public abstract void getInvoiceUpdateInfo(Context context, boolean isShowLoading);

        public abstract void addInvoiceInfo(Context context, InvoiceInfo req);
    }

    interface Model extends BaseModel {
        void updateInvoiceInfo(Context context, InvoiceInfo invoiceInfo, HttpOnNextListener listener);
        void getInvoiceUpdateInfo(Context context, boolean isShowLoading, HttpOnNextListener listener);
        void addInvoiceInfo(Context context, InvoiceInfo req, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        /**
         * Delivers the fetched details as an InvoiceHistoryDetailsResp; besides this one, the View
         * declares only the add callbacks, with none named for updateInvoiceInfo.
         */
        void getInvoiceUpdateInfo(InvoiceHistoryDetailsResp rsp);
        void addInfoSucc();
        /**
         * Failure carries only a message and no code, unlike the int-code failure callbacks in the
         * balance, invoice history and cashier contracts.
         */
        void addInfoFail(String msg);
    }

}
