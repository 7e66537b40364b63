/*
 * Forwards a request the caller has already built: it only attaches the listener and posts through
 * HttpManager, so the URL and parameters must be set before calling request.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.mvp.contract.GifCardWebContract;

public class GifCardWebModel implements GifCardWebContract.Model {
    @Override
    public void request(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener) {
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, ecarRequestApi);
    }
}
