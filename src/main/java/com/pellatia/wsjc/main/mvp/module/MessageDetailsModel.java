/*
 * Fetches one message's details: getMessageDetailsList puts the caller's message id into a
 * MessageDetailsReq and posts it through HttpManager to the caller's listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.bean.req.MessageDetailsReq;
import com.pellatia.wsjc.main.mvp.contract.MessageDetailsContract;

public class MessageDetailsModel implements MessageDetailsContract.Model {

    @Override
    public void getMessageDetailsList(Context context, int id, HttpOnNextListener listener) {
        MessageDetailsReq req = new MessageDetailsReq();
        req.setId(id);

        req.setUrl("/passenger/v2/message/detail");
        req.setHttpOnNextListener(listener);
        // The event and tip models turn the toast flag off; this request keeps it on.
        req.setShowToast(true);
        HttpManager.getInstance().post(context, req);
    }

}
