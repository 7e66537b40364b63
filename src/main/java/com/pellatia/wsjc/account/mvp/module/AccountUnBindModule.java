/*
 * Sends the account unregister request as a PersionInfoReq with no fields beyond the path, posted
 * through HttpManager with the progress indicator on and toasts off. The outcome reaches only the
 * caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.account.bean.req.PersionInfoReq;
import com.pellatia.wsjc.account.mvp.contract.AccountUnBindContract;

public class AccountUnBindModule implements AccountUnBindContract.Model {

    @Override
    public void unBindPhone(Context context, HttpOnNextListener listener) {
        PersionInfoReq req = new PersionInfoReq();
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setUrl("/passenger/unregister");
        HttpManager.getInstance().post(context,req);
    }
}
