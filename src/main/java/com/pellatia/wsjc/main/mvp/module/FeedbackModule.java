/*
 * Builds the one request behind FeedbackContract.Model: getTemplate creates a bare EcarRequestApi
 * for the template endpoint, attaches the caller's listener and hands it to the shared
 * HttpManager, which returns the result through that listener.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.mvp.contract.FeedbackContract;

public class FeedbackModule implements FeedbackContract.Model {

    @Override
    public void getTemplate(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/passenger/opinionCollection/getTemplate");
        // This is the only request in these models that turns the show-progress flag on.
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, ecarRequestApi);
    }

}
