/*
 * Completes and posts a caller-built MessageReq for the message list. It stamps the current area
 * code from DeviceManager, sets the endpoint and listener, turns the toast flag off and hands the
 * request to HttpManager.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.MessageReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.mvp.contract.MessageEventContract;

public class MessageEventModel implements MessageEventContract.Model {
    @Override
    public void getMessageEventList(Context context, MessageReq req, HttpOnNextListener listener) {
        // The area code is read at call time, so it follows the device's current location rather
        // than anything the caller chose.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/v2/message/list");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(context, req);
    }
}
