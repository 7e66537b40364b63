/*
 * Drives an open carpool order's screen: cancelling the order, loading an InstantBean list, adding
 * a thank-you fee, fetching travel options, adding order remarks and inviting a chosen driver.
 * Each method forwards its arguments to the contract's model with an anonymous HttpOnNextListener.
 * The callbacks turn the HttpResponse into a view call or a toast. The methods share no state, so
 * they can be called in any order.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.InstantBean;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolInstantContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsutils.ToastUtils;

public class CarPoolInstantPresenter extends CarpoolInstantContract.Presenter {
    @Override
    public void cancelOrder(Context context,TravleOrderResp resp) {
        mModel.cancelOrder(context,resp,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // On success a fixed toast is shown before the view is told that cancellation
                // completed.
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the error codes -17001 and -17004 reach the view, both as
                // cancelOrderFailure. Any other failure code produces no feedback.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                }else if (code == -17004){
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void getBusInstantList(Context context,String orderNo) {
        mModel.getBusInstantList(context, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Missing or empty data, a null bean and a failure callback all end in
                // getInstantListFailed. Each of these paths therefore makes exactly one of the two
                // list callbacks.
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    InstantBean mInstantBean = httpResponse.getDataBean(InstantBean.class);
                    if (mInstantBean != null) {
                        getView().getInstantListComplete(mInstantBean);
                    } else {
                        getView().getInstantListFailed();
                    }
                } else {
                    getView().getInstantListFailed();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getInstantListFailed();
            }
        });
    }

    @Override
    public void addThankFee(Context context,String orderno, int thankFee) {
        mModel.addThankFee(context,orderno, thankFee, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A response code of 1 counts as success. Any other code is routed into this
                // listener's own onFailure, so server rejections and transport failures share one
                // toast path.
                if (response.getCode() == 1) {
                    getView().addThankFeeComplete();
                } else {
                    onFailure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the server message, or a default failure text when the message is empty or
                // null.
                ToastUtils.showToast(TextUtils.isEmpty(msg) ? "添加感谢费失败" : msg);
            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context,TravelOptionReq req) {
        mModel.requestTravelOptionData(context,req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed TravelOptionResp may be null and is passed to the view as is.
                if (httpResponse != null) {
                    TravelOptionResp mCallResponse = httpResponse.getDataBean(TravelOptionResp.class);
                    getView().getTravelOptionData(mCallResponse);
                }
            }

            // Failures are ignored, so the view receives no travel options.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void requestAddOrderRemarks(Context context,String orderNo, ResultRemarkBean resultRemarkBean) {
        mModel.requestAddOrderRemarks(context,orderNo, resultRemarkBean, new HttpOnNextListener<HttpResponse>() {
            // The reply is ignored in both callbacks, so the view gets no confirmation that
            // remarks were added.
            @Override
            public void onNext(HttpResponse httpResponse) {

            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void inviteDriversOrder(Activity activity, String orderNo, String orderGuid, DriverBean driverBean) {
        mModel.inviteDriversOrder(activity,orderNo,orderGuid, driverBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // Any successful reply triggers inviteDriversOrderBack without reading the body.
                // Failures are silent.
                getView().inviteDriversOrderBack();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
