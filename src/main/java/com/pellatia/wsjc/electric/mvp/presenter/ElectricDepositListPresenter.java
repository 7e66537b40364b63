/*
 * Requests the deposit list for a user id and passes the parsed ElectricDepositListResp list to
 * the view. Unlike presenters that report failure as null data, this one gives failure its own
 * callback, myDepositListFail, which receives neither the code nor the message. Both callbacks are
 * skipped when getView() is null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositListResp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricDepositListContract;

import java.util.List;

public class ElectricDepositListPresenter extends ElectricDepositListContract.Presenter {
    @Override
    public void myDepositList(Context context, String userId) {
        mModel.myDepositList(context, userId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                List<ElectricDepositListResp> list = result.getDataListBean(ElectricDepositListResp.class);
                if (getView() != null) {
                    getView().myDepositList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().myDepositListFail();
                }
            }
        });
    }
}
