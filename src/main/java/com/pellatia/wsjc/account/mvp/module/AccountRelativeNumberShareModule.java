/*
 * Supports the relative-number share flow with two posts: one fetches relative types and one
 * checks a salutation text. Both show progress and send replies to the caller's listener.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.account.bean.req.RelativeNumberCheckTextReq;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberShareContract;

public class AccountRelativeNumberShareModule implements AccountRelativeNumberShareContract.Model {

    @Override
    public void getRelativeCalled(Context context, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ecarRequestApi.setUrl("/passenger/relatives/type");
        ecarRequestApi.setShowProgress(true);
        HttpManager.getInstance().post(context, ecarRequestApi);
    }

    @Override
    public void getCheckText(Context context, String salutationName, HttpOnNextListener httpOnNextListener) {
        RelativeNumberCheckTextReq req = new RelativeNumberCheckTextReq();
        req.setSalutationName(salutationName);
        req.setHttpOnNextListener(httpOnNextListener);
        req.setUrl("/passenger/relatives/checkText");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
