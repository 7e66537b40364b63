/*
 * Loads the station list, cancels a followed item and creates a group chat, forwarding each
 * outcome to the view. The list and cancel calls go through mModel. The chat request is posted
 * directly through the HttpManager singleton after the request object is filled in here.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.PostStationResp;
import com.pellatia.wsjc.fast.mvp.contract.PostStationContract;

public class PostStationPresenter extends PostStationContract.Presenter {
    @Override
    public void getStationList(Activity context) {
        mModel.getStationListDetail(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The view receives the station bean, which can be null, and also null on failure.
                PostStationResp bean = httpResponse.getDataBean(PostStationResp.class);
                if (getView() != null) {
                    getView().stationDetail(bean);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().stationDetail(null);
                }
            }
        });
    }

    @Override
    public void cancelAttention(Activity context, String attentionId) {
        mModel.cancelAttentionModel(context, attentionId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The view is told the follow is off only when the reply reports success. Other
                // replies and failures leave the view uncalled.
                if (httpResponse.isSuccess()) {
                    if (getView() != null) {
                        getView().attentionModel(false);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    @Override
    public void createGroupIm(Activity context, CreateGroupImReq req, boolean needCallBack) {
        // Path and progress flag overwrite whatever the caller set on req. The result reaches the
        // view only when needCallBack is true, through a listener that has to be set before the
        // post below.
        req.setUrl("/passenger/im/v1/createGroupChat");
        req.setShowProgress(true);
        if (needCallBack) {
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    IMResp bean = httpResponse.getDataBean(IMResp.class);
                    if (getView() != null) {
                        getView().imDataToView(bean);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    if (getView() != null) {
                        getView().imDataToView(null);
                    }
                }
            });
        }
        HttpManager.getInstance().post(context, req);
    }
}
