/*
 * Declares the roles for reading and changing the forbid-help-call-car setting. select reads the
 * current state and update writes an int status; both answer through view callbacks that get the
 * raw HttpResponse plus a string.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;

public interface SettingReplaceCallContract {
    abstract class Presenter extends BasePresenter<SettingReplaceCallContract.View, SettingReplaceCallContract.Model> {
        public abstract void updateForbidHelpCallCar(Context context, int status);
        public abstract void selectForbidHelpCallCar(Context context);
    }

    interface Model extends BaseModel {
        void updateForbidHelpCallCar(Context context, int status, HttpOnNextListener httpOnNextListener);
        void selectForbidHelpCallCar(Context context, HttpOnNextListener httpOnNextListener);
    }

    /**
     * Neither callback has a failure twin, and both carry the whole HttpResponse rather than a
     * parsed bean.
     */
    interface View extends BaseView {
        void updateForbidHelpCallCarSuccess(HttpResponse httpResponse, String msg);
        void selectForbidHelpCallCarSuccess(HttpResponse httpResponse, String str);
    }
}
