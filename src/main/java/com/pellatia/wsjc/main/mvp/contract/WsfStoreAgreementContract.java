/*
 * Declares the store agreement contract, whose Presenter runs addCustomerEmpower with a client
 * name and phone on the plain BaseModel, while the View offers addSuccess and onFailure with a
 * message for the outcome.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

public interface WsfStoreAgreementContract {
    interface View extends BaseView {
        void addSuccess();
        void onFailure(String msg);
    }

    abstract class Presenter extends BasePresenter<View, BaseModel> {
        public abstract void addCustomerEmpower(Activity context, String clientName, String clientPhone);
    }
}
