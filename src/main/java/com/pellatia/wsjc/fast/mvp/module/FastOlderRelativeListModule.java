/*
 * Model for paying through relatives: one call lists the user's relatives and the other asks the
 * chosen relatives to pay for an order. Both post through the HttpManager singleton with progress
 * turned on.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.RelaApplyPayReq;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderRelativeListContract;

import java.util.List;

/**
 * @Title 亲友代付
 */
public class FastOlderRelativeListModule implements FastOlderRelativeListContract.Model {

    @Override
    public void relativesApplyPay(Activity context, String orderId, List<String> uidList, HttpOnNextListener onNextListener) {
        RelaApplyPayReq request = new RelaApplyPayReq();
        request.setOrderId(orderId);
        // The chosen relatives' uids go into the target uid array field straight from the caller's
        // list.
        request.setTargetUidArray(uidList);
        request.setUrl("/passenger/relatives/applyPay");
        request.setHttpOnNextListener(onNextListener);
        request.setShowProgress(true);
        HttpManager.getInstance().post(context, request);
    }

    @Override
    public void relativesList(Activity context, HttpOnNextListener onNextListener) {
        // Listing relatives is skipped when no login token is stored, and then no callback occurs.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        EcarRequestApi request = new EcarRequestApi();
        request.setUrl("/passenger/relatives/v2/list");
        request.setHttpOnNextListener(onNextListener);
        request.setShowProgress(true);
        HttpManager.getInstance().post(context, request);
    }
}
