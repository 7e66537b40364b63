/*
 * Drives the fast-ride order screen. Each method hands its request to mModel, or to
 * UpdateInfoUtils for the security hint list, along with an anonymous listener. That listener
 * turns the reply into a typed bean and calls the matching method on getView(). Nothing is kept
 * here between calls, and mModel and getView() come from the contract's Presenter base. Results
 * arrive later through the listener, so callers only see them through the view callbacks, and
 * several of those callbacks can receive null in place of a bean.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.resp.VerifyJudgeResp;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class FastOlderPresenter extends FastOlderContract.Presenter{

    @Override
    public void getRunningOrderV2(Context activity) {
        // The view hears of a running order only when the reply holds one. A reply without that
        // data returns silently, while a failed request reports null.
        mModel.getRunningOrderV2(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                OngoingOrderBean bean = resultEntity.getDataBean(OngoingOrderBean.class);
                if(bean == null){
                    return;
                }
                getView().getRunningOrderV2Complete(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getRunningOrderV2Complete(null);
            }
        });
    }

    @Override
    public void callOrder(Activity activity, CallOrderReq req) {
        mModel.callOrder(activity,req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // The view gets the raw reply's url, code and message alongside the bean, so it
                // can tell server outcomes apart even when resp is null.
                TravleOrderResp resp = resultEntity.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().callOrderComplete(resp,resultEntity.getUrl(), resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {

            }

            // This failure overload carries the whole response, so the view still receives its
            // url, code and message with a null order; the base handling runs first.
            @Override
            public void onFailure(HttpResponse responeThrowable) {
                super.onFailure(responeThrowable);
                getView().callOrderComplete(null,responeThrowable.getUrl(),responeThrowable.getCode(),responeThrowable.getMsg());
            }
        });
    }

    @Override
    public void cancelOrder(Context context, String orderNo) {
        mModel.cancelOrder(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                if(getView() != null) {
                    // Success and failure both go through the same view method, told apart only by
                    // code and message.
                    getView().cancelOrder(resultEntity.getCode(), resultEntity.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null) {
                    getView().cancelOrder(code,msg);
                }
            }
        });
    }

    @Override
    public void orderDetials(Context context, String orderNo) {
        mModel.orderDetials(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // A missing order body is toasted here and not passed on, so the view's
                // orderDetials sees null only when the request itself failed.
                TravleOrderResp resp = resultEntity.getDataBean(TravleOrderResp.class);
                if(resp == null){
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetials(resp);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetials(null);
            }
        });
    }

    @Override
    public void repeatCall(Context context, String orderNo) {
        mModel.repeatCall(context, orderNo, new HttpOnNextListener() {
            @Override
            public void onNext(Object resultEntity) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void runningOrderHint(Activity activity) {
        // Null is passed as the model's second argument. The view receives whatever hint bean
        // comes back, which can be null, and gets null again on failure.
        mModel.runningOrderHint(activity, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OrderHintResp resp = httpResponse.getDataBean(OrderHintResp.class);
                getView().setOrderHint(resp);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().setOrderHint(null);
            }

        });
    }

    @Override
    public void verifyJudge(Activity activity){
        mModel.verifyJudge(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultEntity) {
                // Only code 1 counts as success. Any other code is routed into this listener's own
                // onFailure, so server rejections and transport errors both reach
                // verifyJudgeFailed the same way.
                if(resultEntity.getCode() == 1){
                    VerifyJudgeResp resp = resultEntity.getDataBean(VerifyJudgeResp.class);
                    if (getView() != null) {
                        getView().verifyJudge(resp);
                    }
                }else{
                    onFailure(resultEntity.getCode(),resultEntity.getMsg());
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().verifyJudgeFailed(code,msg);
                }
            }
        });
    }

    public void querySecurityHintConf(Context context) {
        // Asks for the security hint settings of the FAST service type with the fixed argument 1,
        // and only a delivered list reaches the view.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> resultEntity) {
                if(getView() != null) {
                    getView().querySecurityHintConfComplete(resultEntity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
