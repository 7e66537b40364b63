/*
 * Declares the MVP contract for unbinding the phone: one Model request that takes only a Context
 * and an HttpOnNextListener<HttpResponse>, reported back through a single View callback.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public interface AccountUnBindContract {

    interface Model extends BaseModel {
        void unBindPhone(Context context , HttpOnNextListener<HttpResponse> listener);
    }
    interface View extends BaseView{
        /**
         * Here type is a String and label an int, the reverse of the int type and String label
         * used in the other contracts, so arguments must follow this order.
         */
        void UnBindComplete(HttpResponse httpResponse,String type,int label);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public  abstract void unBindPhone(Context context);
    }


}
