/*
 * MVP contract for fetching invoices from a MyInvoiceReq: the Presenter passes the request on, the
 * Model sends it with an HttpOnNextListener, and the View gets either the list with an order sum
 * or an error message.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.req.MyInvoiceReq;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceOrderSumBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;

import java.util.List;

public interface InvoiceProContract {

    interface View extends BaseView{
        /**
         * Success carries the list and an InvoiceOrderSumBean together, so one reply fills both.
         */
        void invoiceReqSuccess(List<MyInvoiceResp> list,InvoiceOrderSumBean orderSumBean);
        void invoiceReqFailed(String errMsg);
    }

    interface Model extends BaseModel{
        void invoiceRespList(Context context, MyInvoiceReq myInvoiceReq, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void invoiceRespList(Context context, MyInvoiceReq myInvoiceReq);
    }
}
