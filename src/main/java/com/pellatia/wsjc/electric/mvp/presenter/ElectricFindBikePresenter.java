/*
 * Supports the find-bike screen with two model calls keyed by order number. One reads the panel
 * info to extract the central control's point. The other sends flag with the order number to the
 * model's electricSwitch. Both report to the view only while getView() is non-null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricCentralControlBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFindBikeContract;

public class ElectricFindBikePresenter extends ElectricFindBikeContract.Presenter {

    @Override
    public void getElectricPanelInfo(Activity activity, String orderNo) {
        getModel().getElectricPanelInfo(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                ElectricPanelInfoResp response = result.getDataBean(ElectricPanelInfoResp.class);
                if (getView() != null) {
                    // The view receives only the central control's point. When the reply has no
                    // central control, null is passed instead, so the view must handle a missing
                    // point.
                    ElectricCentralControlBean centralControlBean = response.getCentralControl();
                    getView().onPanelInfoSuccess(centralControlBean == null ? null : centralControlBean.getPoint());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void electricSwitch(Context context, boolean flag, String orderNo) {
        getModel().electricSwitch(context, flag, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                if (getView() != null) {
                    // Success is signalled with the constant true, and failure forwards the
                    // server's code and message to onElectricSwitchFail.
                    getView().onElectricSwitchSuccess(true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().onElectricSwitchFail(code, msg);
                }
            }
        });
    }
}
