/*
 * Requests the fare for a chosen route and submits a route change, passing results to the view.
 * The fee reply is forwarded as is, even a null bean, while a fee failure is only logged. The
 * route change reports only its result code to the view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.SelectRouteFeeReq;
import com.pellatia.wsjc.fast.bean.SelectedRouteFeeResp;
import com.pellatia.wsjc.fast.bean.SelectedRouteUpReq;
import com.pellatia.wsjc.fast.mvp.contract.FastSelectRouteContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class FastSelectRoutePresenter extends FastSelectRouteContract.Presenter {

    @Override
    public void requestFee(Context context, SelectRouteFeeReq req) {
        mModel.requestFee(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // resp may be null when the reply has no fare data, and getSelectRouteFee receives
                // it unchanged.
                SelectedRouteFeeResp resp = httpResponse.getDataBean(SelectedRouteFeeResp.class);
                if (getView() != null) {
                    getView().getSelectRouteFee(resp);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d("Lena======>","requestFee==code="+i+"msg"+s);
            }
        });
    }

    @Override
    public void requestChangeRoute(Context context, SelectedRouteUpReq upReq) {
        // Only a successful reply reaches the view, which then shows the success dialog. A failure
        // is toasted here, the network error too, so the layer's own toast is turned off.
        upReq.setShowToast(false);
        mModel.requestChangeRoute(context, upReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // Only the reply's code is passed on, not any data bean from the response.
                    getView().getResultUp(httpResponse.getCode());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d("Lena======>", "requestFee==code="+i+"msg"+s);
                ToastUtils.showToast(s);
            }
        });
    }
}
