/*
 * Drives the waiting screen for an instant order. It covers nearby drivers, order details,
 * cancellation, repeat calls, switching dispatch type, continuing to wait and security hints. Most
 * methods forward one asynchronous request to mModel and map its reply onto a view callback.
 * dispatchKeepWaiting instead builds its own request and posts it through the HttpManager
 * singleton. Cancellation failures reach the view only for two specific statuses. repeatCall and
 * querySecurityHintConf do not report failures to the view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.req.DispatchDriverReq;
import com.pellatia.wsjc.fast.mvp.contract.FastInstantContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class FastInstantPresenter extends FastInstantContract.Presenter {

    @Override
    public void getDriverNearList(Context context, OrderLocation orderLocation, String cityCode) {
        mModel.getDriverNearList(context, orderLocation, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The list is raw-typed; parsing uses NearDriverResp. The view is called here
                // without the null check the other methods use.
                List resp = httpResponse.getDataListBean(NearDriverResp.class);
                getView().getDriverNearListComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int status, String msg) {
                getView().getDriverNearListComplete(null, status, msg);
            }
        });
    }

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context,orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp resp = httpResponse.getDataBean(TravleOrderResp.class);
                // A null body shows a toast and returns without notifying the view.
                if (resp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if(getView() != null)
                    getView().orderDetailsComplete(resp,httpResponse.getCode(),httpResponse.getMsg());
            }
            @Override
            public void onFailure(int status, String msg) {
                if(getView() != null)
                    getView().orderDetailsComplete(null,status,msg);
            }
        });

    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp orderDetailsResp) {
        mModel.cancelOrder(context, orderDetailsResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The cancellation toast and the view callback both depend on a view being
                // attached. A reply with no view shows nothing.
                if (getView() != null) {
                    ToastUtils.showToast("订单已取消");
                    getView().cancelOrderComplete();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                // Only statuses -17001 and -17004 lead to cancelOrderFailure, and both take the
                // same action. Any other failure status produces no callback.
                if (status == -17001) {
                    if (getView() != null)
                        getView().cancelOrderFailure();
                } else if (status == -17004) {
                    if (getView() != null)
                        getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void repeatCall(Context context, String orderId, int cityType) {
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        // The listener is raw-typed with empty callbacks, so the result of the repeat call is
        // never reported.
        mModel.repeatCall(context, orderId, cityType, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }

    @Override
    public void switchInstantOrder(Context context, String orderId, String dispatchType) {
        mModel.switchInstantOrder(context, orderId, dispatchType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed order is forwarded with the server's code and message even if it is
                // null. Failure sends null with the failing status.
                TravleOrderResp resp = httpResponse.getDataBean(TravleOrderResp.class);
                if (getView() != null)
                    getView().switchInstantOrderComplete(resp,httpResponse.getCode(),httpResponse.getMsg());
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().switchInstantOrderComplete(null,status,msg);
            }
        });
    }

    @Override
    public void dispatchKeepWaiting(Context context, String orderId) {

        // The request object carries the order id, a fixed endpoint path and a flag to show
        // progress. It is posted with no response handling in this method.
        DispatchDriverReq dispatchDriverReq = new DispatchDriverReq();
        dispatchDriverReq.setOrderId(orderId);
        dispatchDriverReq.setUrl("/carOrder/exp/dispatch/continueWait");
        dispatchDriverReq.setShowProgress(true);
        HttpManager.getInstance().post(context, dispatchDriverReq);

    }

    public void querySecurityHintConf(Context context){
        // This uses the FAST service type like the home presenter, but with 3 as the second
        // argument. Failures are ignored.
        UpdateInfoUtils.getSecurityHintConf(context,ServiceType.FAST.getValue(),3,new HttpOnNextListener<List<SecurityHintResp>>() {

            @Override
            public void onNext(List<SecurityHintResp> resp) {
                if (getView() != null)
                    getView().querySecurityHintConfComplete(resp);
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }
}
