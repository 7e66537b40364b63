/*
 * Fetches car records in two ways: a list filtered by an int status, and one record's details
 * looked up by id and status. Each Presenter request has a Model counterpart with the same
 * arguments plus an HttpOnNextListener.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface CarRecordContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void carRecordList(Context context, int status);
        public abstract void orderRecordDetials(Context context,int id,int status);
    }

    interface Model extends BaseModel {
        void carRecordList(Context context, int status,HttpOnNextListener onNextListener);
        void orderRecordDetials(Context context,int id,int status,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * Both View callbacks take no parameters, so they only signal that a request finished.
         */
        void carRecordList();
        void orderRecordDetials();
    }
}
