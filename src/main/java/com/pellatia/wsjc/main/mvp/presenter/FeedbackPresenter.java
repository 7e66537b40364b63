/*
 * Fetches the feedback template configuration and passes it to the view, using null to stand for
 * failure.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;
import com.pellatia.wsjc.main.mvp.contract.FeedbackContract;

public class FeedbackPresenter extends FeedbackContract.Presenter {

    @Override
    public void getTemplate(Activity activity) {
        mModel.getTemplate(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Success and failure share getTemplateComplete. A null argument comes from a
                // failed request, or from a body that did not parse into a bean.
                FeedbackConfigResp res = response.getDataBean(FeedbackConfigResp.class);
                if (getView() != null) {
                    getView().getTemplateComplete(res);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getTemplateComplete(null);
                }
            }
        });
    }
}
