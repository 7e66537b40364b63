/*
 * Manages a car's binding to an enterprise: loading the current binding details, unbinding, and
 * binding by an enterpriceNo string. The Model methods repeat the Presenter's arguments with an
 * HttpOnNextListener appended, and the View has one callback for each request.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.BindCarRecordResp;

public interface EnterpriseBindCarRecordContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void carInfoDetails(Context context);
        public abstract void unBindCar(Context context);
        public abstract void bindCar(Context context, String enterpriceNo);
    }

    interface Model extends BaseModel {
        void carInfoDetails(Context context,HttpOnNextListener onNextListener);
        void unBindCar(Context context,HttpOnNextListener onNextListener);
        void bindCar(Context context, String enterpriceNo,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * Only the details callback returns data, as a BindCarRecordResp; unBindCar and bindCar
         * just signal completion.
         */
        void carInfoDetails(BindCarRecordResp bindCarRecordResp);
        void unBindCar();
        void bindCar();
    }
    
}
