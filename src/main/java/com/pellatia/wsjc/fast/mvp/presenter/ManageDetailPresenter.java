/*
 * Loads detail for a route and driver and creates a group chat, handing each result to the view.
 * The detail request goes through mModel, while the chat request is posted directly through the
 * HttpManager singleton.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.bean.resp.ManagerInfoResp;
import com.pellatia.wsjc.fast.mvp.contract.ManageDetailContract;

public class ManageDetailPresenter extends ManageDetailContract.Presenter {

    @Override
    public void getManageDetailBean(Activity activity, String routeId, String driverId) {
        mModel.getManageDetail(activity, routeId, driverId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ManagerInfoResp bean = httpResponse.getDataBean(ManagerInfoResp.class);
                // The bean goes to the view even when null, and failure also sends null, so the
                // view sees one callback either way.
                if (getView() != null) {
                    getView().manageDetailToView(bean);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().manageDetailToView(null);
                }
            }
        });
    }

    @Override
    public void createGroupIm(Activity context, CreateGroupImReq req, boolean needCallBack) {
        // The request object passed in is changed in place. Its path and progress flag are set
        // here, so any values the caller put there are replaced.
        req.setUrl("/passenger/im/v1/createGroupChat");
        req.setShowProgress(true);
        // The listener must be attached before the post below. With needCallBack false the chat
        // request is still posted, but the view is never told the result.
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
