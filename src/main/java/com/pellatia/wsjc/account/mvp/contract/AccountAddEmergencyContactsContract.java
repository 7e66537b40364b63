/*
 * Declares the MVP contract for adding, removing and editing emergency contacts. Each Model
 * operation takes a Context, the request bean and an HttpOnNextListener<HttpResponse> for the
 * reply. The matching Presenter operation takes the same inputs without the listener and returns
 * void, so results reach the screen only through the View callbacks.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.AddEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;

public interface AccountAddEmergencyContactsContract {

    interface View extends BaseView{
        void addContacts();

        /**
         * The removed row's position reaches the View here. The Model's reMoveContacts does not
         * carry it, so the Presenter's reMoveContacts takes it alongside the contact bean to pass
         * it across.
         */
        void reMoveContacts(int postion);

        void editContacts();
    }

    interface Model extends BaseModel{
        void addContacts(Context context , AddEmergencyContactsInfo contactsInfo , HttpOnNextListener<HttpResponse> listener);
        void reMoveContacts(Context context , ManageContactsInfo.PassengerContastListBean passengerContastListBean , HttpOnNextListener<HttpResponse> listener);
        void editContacts(Context context , CompileEmergencyContactsInfo compileEmergencyContactsInfo , HttpOnNextListener<HttpResponse> listener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void addContacts(Context context , AddEmergencyContactsInfo contactsInfo);

        public abstract void reMoveContacts(Context context , ManageContactsInfo.PassengerContastListBean passengerContastListBean , int postion);

        public abstract void editContacts(Context context , CompileEmergencyContactsInfo compileEmergencyContactsInfo);
    }
}
