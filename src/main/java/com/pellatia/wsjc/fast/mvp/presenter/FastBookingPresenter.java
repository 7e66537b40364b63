/*
 * Posts a group-chat creation request straight through HttpManager and fetches the security-hint
 * configuration for the FAST service type, handing each result to the view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.mvp.contract.FastBookingContract;

import java.util.List;

public class FastBookingPresenter extends FastBookingContract.Presenter {

    @Override
    public void createGroupIm(Activity activity, CreateGroupImReq req, boolean isShowLoding) {
        // The endpoint path and a progress indicator are set on the request object itself;
        // progress is shown whatever isShowLoding says.
        req.setUrl("/passenger/im/v1/createGroupChat");
        req.setShowProgress(true);
        // When isShowLoding is false no listener is attached, so the request is still sent but
        // imDataToView is never called, on success or failure.
        if (isShowLoding)// 根据参数判断是否需要请求回调
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    IMResp data = httpResponse.getDataBean(IMResp.class);
                    if (getView() != null) {
                        getView().imDataToView(data);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    if (getView() != null) {
                        getView().imDataToView(null);
                    }
                }
            });
        // Posting has to come after the listener is set, because the listener travels inside req.
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 查询安全提示信息
     *
     * @param context
     */
    public void querySecurityHintConf(Context context) {
        // The list is forwarded to the view as received; failures are ignored and the view gets no
        // callback.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> securityHintResp) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(securityHintResp);
                }
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }
}
