/*
 * Fetches the fault-report list, which needs no argument beyond the Context, and gives the parsed
 * ElectricFaultListResp list to the view's requestSuccess. A failed request calls the same
 * requestSuccess with null, so the view must handle null. Nothing is delivered while getView()
 * returns null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultListContract;

import java.util.List;

public class ElectricFaultListPresenter extends ElectricFaultListContract.Presenter {

    @Override
    public void feedbackList(Context context) {
        mModel.feedbackList(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<ElectricFaultListResp> list = result.getDataListBean(ElectricFaultListResp.class);
                if (getView() != null) {
                    getView().requestSuccess(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestSuccess(null);
                }
            }
        });
    }
}
