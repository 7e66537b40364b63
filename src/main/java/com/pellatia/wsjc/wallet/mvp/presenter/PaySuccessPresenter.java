/*
 * Backs the payment-success screen: it loads the paid order's details and checks whether the trip
 * can still be rated. Order details go to the view with the reply's code and message, or as null
 * with the failure code. The rating check calls the view only for status 0 or 1. Any other status,
 * missing data or a failure shows the same fixed toast.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.wsjc.wallet.mvp.contract.PaySuccessContract;
import com.pellatia.wsutils.ToastUtils;

public class PaySuccessPresenter extends PaySuccessContract.Presenter {

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // An unparsable order shows a toast and stops. The view therefore gets
                // orderDetailsComplete only with non-null details, or from onFailure.
                TravleOrderResp orderDetails = httpResponse.getDataBean(TravleOrderResp.class);
                if (orderDetails == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(orderDetails, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null, code, message);
                }
            }
        });
    }

    @Override
    public void getTravelEvaluateStatus(Activity activity, String orderId) {
        mModel.getTravelEvaluateStatus(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravelEvaluateStatusResp travelEvaluateStatusResp = httpResponse.getDataBean(TravelEvaluateStatusResp.class);
                // Status 0 and status 1 are the only values that open rating. For example, status
                // 2 or a null bean falls through to the toast.
                if (travelEvaluateStatusResp != null && (travelEvaluateStatusResp.getStatus() == 0
                        || travelEvaluateStatusResp.getStatus() == 1)) {
                    getView().travelEvaluateStatusComplete();
                } else {
                    ToastUtils.showToast("评价已过期");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast("评价已过期");
            }
        });
    }

}
