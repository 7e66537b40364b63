/*
 * Posts a caller-built TipMessageReq for the push-message list: getMessageTipList sets only the
 * endpoint, the listener and the toast flag (off), and leaves every other field as the caller
 * filled it.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.TipMessageReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.main.mvp.contract.MessageTipContract;

public class MessageTipModel implements MessageTipContract.Model {

    @Override
    public void getMessageTipList(Context context, TipMessageReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/v2/pushmessage/list");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(context, req);
    }

}
