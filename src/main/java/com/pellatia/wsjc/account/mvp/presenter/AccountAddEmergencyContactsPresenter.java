/*
 * Forwards add, edit and remove requests for emergency contacts to the model and reports successes
 * back to the view. Each method passes the caller's data and a listener to mModel. The listener
 * treats only a response code of 1 as success and then calls the matching view callback, so the
 * view hears nothing for any other code.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.AddEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.CompileEmergencyContactsInfo;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountAddEmergencyContactsContract;

public class AccountAddEmergencyContactsPresenter extends AccountAddEmergencyContactsContract.Presenter {

    @Override
    public void addContacts(Context context, AddEmergencyContactsInfo emergencyContactsInfo) {
        mModel.addContacts(context, emergencyContactsInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse t) {
                // The try wraps the view callback, so an exception thrown while the view handles
                // the added contact is printed and does not propagate out of the HTTP listener.
                try {
                    // Both conditions must hold; for example, a response with code 0 produces no
                    // view call at all, even with a view attached.
                    if (getView() != null && t.getCode() == 1) {
                        getView().addContacts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void editContacts(Context context, CompileEmergencyContactsInfo emergencyContactsInfo) {
        mModel.editContacts(context, emergencyContactsInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse t) {
                // Same guard as in addContacts: an exception from the view's edit handler is
                // printed and swallowed.
                try {
                    if (getView() != null && t.getCode() == 1) {
                        getView().editContacts();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void reMoveContacts(Context context, ManageContactsInfo.PassengerContastListBean emergencyContactsInfo, int position) {
        // The position is never sent to the server; the anonymous listener captures it and only
        // hands it back to the view.
        mModel.reMoveContacts(context, emergencyContactsInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse t) {
                // Only code 1 counts as a successful removal. It hands back the caller's position so
                // the view can drop that row.
                if (getView() != null && t.getCode() == 1) {
                    getView().reMoveContacts(position);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
