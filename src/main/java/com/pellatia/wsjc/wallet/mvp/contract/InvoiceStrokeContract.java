/*
 * MVP contract for loading MyInvoiceResp entries for one order by order id, access token and city
 * id; success hands the list to addInfoSucc and failure hands a message to addInfoFail.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;

import java.util.List;

public interface InvoiceStrokeContract {

    interface View extends BaseView{
        void addInfoSucc(List<MyInvoiceResp> list);
        void addInfoFail(String errMsg);
    }

    interface Model extends BaseModel{
        /**
         * Takes the Presenter method's arguments plus the listener, with showLoading chosen for
         * each call.
         */
        void getInvoiceStroke(Context context, long orderId, String accessToken,String cityId, boolean showLoading,HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void getInvoiceStroke(Context context, long orderId, String accessToken,String cityId, boolean showLoading);
    }
}
