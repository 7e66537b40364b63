/*
 * Fetches the user's emergency contact list by posting an AlarmForHelpReq to the select endpoint
 * with a progress indicator. The request carries no fields besides its path, and the reply goes to
 * the caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.AlarmForHelpReq;
import com.pellatia.wsjc.account.mvp.contract.AccountManageContactsContract;

public class AccountManageContactsModule implements AccountManageContactsContract.Model {


    @Override
    public void getManageContactsList(Context context, HttpOnNextListener httpOnNextListener) {
        AlarmForHelpReq req=new AlarmForHelpReq();
        req.setUrl("/passenger/safe/contact/select");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);

    }
}
