/*
 * Fetches one carpool order's details for the travel screen. It hands the view the parsed
 * TravleOrderResp, or null together with the failure code and message.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelActivityContract;
import com.pellatia.wsutils.ToastUtils;

public class CarpoolTravelActivityPresenter extends CarpoolTravelActivityContract.Presenter {
    @Override
    public void getOrderDetails(Activity activity, String orderNo) {
        mModel.getOrderDetails(activity,orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp data = response.getDataBean(TravleOrderResp.class);
                // A missing bean shows a toast and returns without calling the view. The view
                // therefore hears only of parsed orders or of failures.
                if (data == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(data, response.getCode(), response.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures pass null data with the server code and message.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

}
