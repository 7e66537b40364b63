/*
 * Loads the enterprise travel home page, the enterprise order list for a given time, and the
 * details of one order, turning each model response into a view callback. In each onNext a null
 * response is ignored and response code 1 means success. On success the data body is parsed into a
 * bean or a list. Any other code, a missing bean or a detached view is passed to that listener's
 * own onFailure. Order-list and order-detail failures reach the view, while home-page failures
 * stop in an empty handler.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class EnterpriseTravelPresenter extends EnterpriseTravelContract.Presenter {

    @Override
    public void enterprisePageHome(Context context) {
        mModel.enterprisePageHome(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // Only code 1 counts as success. For example, a response with code 0 and message
                // "x" becomes onFailure(0, "x"), which does nothing for this request.
                if (response.getCode() == 1) {
                    EnterPrisePageHomeResp dataBean = response.getDataBean(EnterPrisePageHomeResp.class);
                    if (getView() != null && dataBean != null) {
                        getView().enterprisePageHome(dataBean);
                    } else {
                        // A code-1 response whose body does not parse, or that arrives after the
                        // view has detached, is treated the same as a server error.
                        onFailure(response.getCode(), response.getMsg());
                    }
                } else {
                    onFailure(response.getCode(), response.getMsg());
                }
            }

            // Home-page failures end here, so the view gets no callback when loading fails or the
            // body is empty.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void enterpriseOrderList(Context context, String time) {
        mModel.enterpriseOrderList(context, time, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                // Reading the list body may throw. The exception is printed and routed to
                // onFailure.
                try {
                    if (response.getCode() == 1) {
                        // The body is parsed as a list of order beans. A null list is routed to
                        // onFailure rather than passed to the view as an empty list.
                        List<EnterPriseOrderListBean> dataBean = response.getDataListBean(EnterPriseOrderListBean.class);
                        if (getView() != null && dataBean != null) {
                            getView().enterpriseOrderList(dataBean);
                        } else {
                            onFailure(response.getCode(), response.getMsg());
                        }
                    } else {
                        onFailure(response.getCode(), response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure(response.getCode(), response.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // The view gets the code and message from server errors, from empty bodies and
                // from parse exceptions, because onNext routes all three here.
                if (getView() != null) {
                    getView().enterpriseOrderListFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 1) {
                    TravleOrderResp orderInfo = response.getDataBean(TravleOrderResp.class);
                    // A code-1 response without a parsable order shows a toast and returns. In
                    // that case the view gets no orderDetailsComplete call at all.
                    if (orderInfo == null) {
                        ToastUtils.showToast("获取订单信息异常!");
                        return;
                    }
                    if (getView() != null && orderInfo != null) {
                        getView().orderDetailsComplete(orderInfo, response.getCode(), response.getMsg());
                    } else {
                        onFailure(response.getCode(), response.getMsg());
                    }
                } else {
                    onFailure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // Failures reuse orderDetailsComplete with a null order, so the view tells
                    // success from failure by checking the order for null.
                    getView().orderDetailsComplete(null, code, msg);
                }
            }
        });
    }
}
