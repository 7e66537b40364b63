/*
 * Asks the server whether a newer app version exists and hands the parsed result to the view.
 * checkAppVersion builds the request from shared DeviceManager state: the current location's area
 * code and the installed version. It attaches a listener and posts the request through the shared
 * HttpManager rather than through an mModel, so the answer arrives later in onNext.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.bean.req.OrderVersionReq;
import com.pellatia.wsjc.account.bean.resp.UpdataApkResp;
import com.pellatia.wsjc.account.mvp.contract.AccountAboutUsContract;

public class AccountAboutUsPresenter extends AccountAboutUsContract.Presenter {
    @Override
    public void checkAppVersion(Context context,boolean noFirstFlag) {
        OrderVersionReq req = new OrderVersionReq();
        req.setDataVersion("2.0");
        // The city code is read through a chain of getters on the shared map info, so location
        // data has to be filled in before this call.
        req.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setVersionNum(DeviceManager.getInstance().getDeviceBaseInfo().getVersion());
        req.setUrl("/passenger/version/check");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The view is checked before parsing because the response can arrive after the
                // view has detached; in that case the body is never parsed.
                if (getView() != null) {
                    UpdataApkResp testResp = response.getDataBean(UpdataApkResp.class);
                    getView().checkAppComplete(testResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        HttpManager.getInstance().post(context, req);
    }
}
