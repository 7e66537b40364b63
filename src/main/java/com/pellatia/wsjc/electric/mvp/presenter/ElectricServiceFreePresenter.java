/*
 * Fetches one ElectricServiceFreeDetailResp, either by id or, through getMyServiceCharge, without
 * an id. Both results go through the same view method, getServiceFreeDetail, together with the
 * response code and message. On failure that method receives null with the failure code and
 * message. The view therefore cannot tell which request produced a callback unless it tracks that
 * itself.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeContract;

public class ElectricServiceFreePresenter extends ElectricServiceFreeContract.Presenter {
    @Override
    public void getServiceFreeDetail(Context context, String id) {
        // A null or empty id returns before any request is made, so in that case the view gets no
        // callback at all.
        if (TextUtils.isEmpty(id))
            return;
        mModel.getServiceFreeDetail(context, id, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ElectricServiceFreeDetailResp d = response.getDataBean(ElectricServiceFreeDetailResp.class);
                if (getView() != null)
                    getView().getServiceFreeDetail(d, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().getServiceFreeDetail(null, code, msg);
            }
        });
    }

    @Override
    public void getMyServiceCharge(Context context) {
        // This reuses the view's getServiceFreeDetail, so the caller sees the same result shape as
        // the id lookup, including null on failure.
        mModel.getMyServiceCharge(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                ElectricServiceFreeDetailResp d = response.getDataBean(ElectricServiceFreeDetailResp.class);
                if (getView() != null)
                    getView().getServiceFreeDetail(d, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().getServiceFreeDetail(null, code, msg);
            }
        });
    }
}
