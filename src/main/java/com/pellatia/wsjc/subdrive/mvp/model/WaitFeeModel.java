/*
 * Posts a confirm-or-refuse parking wait request through the shared HttpManager. It attaches the
 * caller's listener and the endpoint path, and turns off the progress dialog and toast, so the
 * presenter alone decides what the user sees.
 */
package com.pellatia.wsjc.subdrive.mvp.model;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.subdrive.bean.ConfirmOrRefuseParkWaitReq;
import com.pellatia.wsjc.subdrive.mvp.contract.WaitFeeContract;

public class WaitFeeModel implements WaitFeeContract.Model {

    @Override
    public void requestConfirmOrRefuseParkWait(Context context, ConfirmOrRefuseParkWaitReq requestApi, HttpOnNextListener listener) {
        // The request carries its own callback, so the listener must be attached before post is
        // called.
        requestApi.setHttpOnNextListener(listener);
        requestApi.setUrl("/carOrder/carOwner/confirmOrRefuseParkWait");
        requestApi.setShowProgress(false);
        requestApi.setShowToast(false);
        HttpManager.getInstance().post(context, requestApi);
    }
}
