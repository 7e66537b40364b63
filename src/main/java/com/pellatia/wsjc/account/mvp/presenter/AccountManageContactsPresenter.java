/*
 * Requests the managed contact list from the model and routes the outcome to the view. A response
 * is parsed into ManageContactsInfo and passed to manageContactsReqSuccess. A failure passes only
 * the message to manageContactsReqFailed and drops the code.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.ManageContactsInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountManageContactsContract;

public class AccountManageContactsPresenter extends AccountManageContactsContract.Presenter {

    @Override
    public void getManageContactsList(Context context) {
        mModel.getManageContactsList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response is ignored entirely, so neither view callback fires.
                if (response!=null){
                    ManageContactsInfo resp = response.getDataBean(ManageContactsInfo.class);
                    if (getView() != null) {
                        getView().manageContactsReqSuccess(resp);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().manageContactsReqFailed(msg);
                }
            }
        });
    }
}
