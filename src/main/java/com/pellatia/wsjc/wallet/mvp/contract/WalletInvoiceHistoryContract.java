/*
 * Declares the MVP pieces for a paged invoice history. The Presenter takes a page number and
 * whether to show a loading indicator, and the Model takes both plus an HttpOnNextListener. The
 * View receives a list of InvoiceHistoryResp or a failure code and message.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryResp;

import java.util.List;

public interface WalletInvoiceHistoryContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void selectInvoiceList(Context context, int page, boolean isShowLoading);

    }

    interface Model extends BaseModel {
        void selectInvoiceList(Context context, int page, boolean isShowLoading, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        /**
         * Shares its name with the Presenter's request method, but on the View it is the callback
         * that receives the result list.
         */
        void selectInvoiceList(List<InvoiceHistoryResp> rspList);
        void selectInvoiceListFailed(int code, String msg);

    }

}
