/*
 * Loads a list of ElectricServiceFreeDetailResp entries through the model and reports it to the
 * view together with the response code and message. Success and failure both call the same view
 * method, so getServiceFreeList must handle a null list. On failure the list is null, and the code
 * and message come from the failure callback instead of the response.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricServiceFreeListContract;

import java.util.List;

public class ElectricServiceFreeListPresenter extends ElectricServiceFreeListContract.Presenter {
    @Override
    public void getServiceFreeList(Context context) {
        mModel.getServiceFreeList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                List<ElectricServiceFreeDetailResp> list = response.getDataListBean(ElectricServiceFreeDetailResp.class);
                if (getView() != null)
                    getView().getServiceFreeList(list, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().getServiceFreeList(null, code, msg);
            }
        });
    }
}
