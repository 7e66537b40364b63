/*
 * Runs the order calls for the quick-call flow: each method sends its request through mModel and
 * reports the parsed result to the view from FastOlderContract. callOrder and cancelOrder check
 * that getView() is non-null before calling it, while orderDetials and runningOrderHint call it
 * directly. callOrder reports failure through the HttpResponse overload of onFailure, so the view
 * still receives the response URL.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.FastOlderContract;
import com.pellatia.wsutils.ToastUtils;

public class FastOlderPresenter extends FastOlderContract.Presenter {

    @Override
    public void callOrder(Activity activity, CallOrderReq callOrderReq) {
        mModel.callOrder(activity, callOrderReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp dataBean = resp.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    // The parsed order goes to the view together with the response URL, code and
                    // message.
                    getView().callOrderComplete(dataBean, resp.getUrl(), resp.getCode(), resp.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }

            @Override
            public void onFailure(HttpResponse resp) {
                // The int-based onFailure above has an empty body. This overload calls super
                // first, then hands the view a null order with the failed response's URL, code and
                // message.
                super.onFailure(resp);
                if (getView() != null) {
                    getView().callOrderComplete(null, resp.getUrl(), resp.getCode(), resp.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context context, String orderId) {
        mModel.cancelOrder(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                if (getView() != null) {
                    // Success and failure both land in cancelOrder with a code and message, so the
                    // view tells them apart by the code.
                    getView().cancelOrder(resp.getCode(), resp.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                if (getView() != null) {
                    getView().cancelOrder(errorCode, errMsg);
                }
            }
        });
    }

    @Override
    public void orderDetials(Context context, String orderId) {
        mModel.orderDetials(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                TravleOrderResp dataBean = resp.getDataBean(TravleOrderResp.class);
                // A missing order bean only shows a toast, so the view gets null only from
                // onFailure.
                if (dataBean == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetials(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                getView().orderDetials(null);
            }
        });
    }

    @Override
    public void repeatCall(Context context, String orderId) {
        // Neither outcome of this request is passed on to the view.
        mModel.repeatCall(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {

            }

            @Override
            public void onFailure(int errorCode, String errMsg) {

            }
        });
    }

    @Override
    public void runningOrderHint(Activity activity) {
        // The second argument is passed as null, and setOrderHint receives the hint bean or, on
        // failure, null.
        mModel.runningOrderHint(activity, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resp) {
                OrderHintResp orderHintResp = resp.getDataBean(OrderHintResp.class);
                getView().setOrderHint(orderHintResp);
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                getView().setOrderHint(null);
            }
        });
    }
}
