/*
 * Declares the MVP contract for fetching the emergency-contact list. The Model returns a raw
 * HttpResponse through its listener, while the View expects a parsed ManageContactsInfo on success
 * or a message string on failure, so turning the response into one of these falls to the
 * presenter.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;

public interface AccountManageContactsContract {

    interface View extends BaseView{
        void manageContactsReqSuccess(ManageContactsInfo manageContactsInfo);

        void manageContactsReqFailed(String message);
    }
    interface Model extends BaseModel{
        void getManageContactsList(Context context , HttpOnNextListener<HttpResponse> listener);
    }

    abstract class  Presenter extends BasePresenter<View,Model>{
        public abstract void getManageContactsList(Context context);
    }
}
