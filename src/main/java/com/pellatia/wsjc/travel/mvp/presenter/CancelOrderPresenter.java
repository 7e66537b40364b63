/*
 * Handles cancelling an order: it fetches the warning text, asks the server whether cancelling now
 * carries a penalty, and then either cancels directly or opens a web page that explains the
 * penalty. Every request goes through mModel with an anonymous listener that reports back through
 * getView(). getOrderJudge is the branching entry point: when there is no judgement data or no
 * penalty applies it calls cancelOrder, otherwise showOrderJudge builds a query string, launches
 * the cancel-reason screen and finishes the current one.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.bean.OrderJudgeResp;
import com.pellatia.wsjc.travel.mvp.contract.CancelOrderContract;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

public class CancelOrderPresenter extends CancelOrderContract.Presenter {
    @Override
    public void getCancelTips(Context mContext, String orderNo) {
        // A null context returns without a request, so the view never receives any tips.
        if (mContext == null) {
            return;
        }
        mModel.getCancelTips(mContext, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // A null response or empty data falls back to the default tip.
                if (response == null || TextUtils.isEmpty(response.getData())) {
                    getView().showCancelTips("亲，司机接驾不易，建议不要取消哦~");
                } else {
                    // The data string is parsed as JSON from its bytes; if parsing yields null,
                    // the default tip is shown instead.
                    JSONObject jsonObject = FileUtils.getJsonObject(response.getData().getBytes());
                    if (jsonObject != null) {
                        // org.json optString returns an empty string when the key is absent, so a
                        // reply without cancelTips shows empty text rather than the default tip.
                        String cancelTips = jsonObject.optString("cancelTips");
                        getView().showCancelTips("" + cancelTips);
                    } else {
                        getView().showCancelTips("亲，司机接驾不易，建议不要取消哦~");
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().showCancelTips("亲，司机接驾不易，建议不要取消哦~");
            }
        });
    }

    @Override
    public void getOrderJudge(Context mContext, final TravleOrderResp orderResp) {
        mModel.getOrderJudge(mContext, orderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // No judgement bean means there is nothing to warn about, so the order is
                // cancelled directly.
                OrderJudgeResp resp = response.getDataBean(OrderJudgeResp.class);
                if (resp == null) {
                    // This passes the presenter's own mContext field rather than the method
                    // argument, and cancelOrder returns silently if that field is null.
                    cancelOrder(CancelOrderPresenter.this.mContext, orderResp);
                } else {
                    // The total is order price plus free empty fee; for example 0 + 0 = 0 with
                    // punish type 3 cancels directly, while 0 + 500 opens the penalty page.
                    int orderPrice = resp.getOrderPrice() + resp.getFreeEmptyFee();
                    // Punish types 1 and 2 always open the penalty page, whatever the price.
                    if (resp.getPunishType() == 1 || resp.getPunishType() == 2) {
                        showOrderJudge(mContext, orderResp,resp);
                    } else if (resp.getPunishType() == 3 && orderPrice > 0) {
                        showOrderJudge(mContext, orderResp,resp);
                    } else {
                        cancelOrder(CancelOrderPresenter.this.mContext, orderResp);
                    }
                }
            }

            // A failed judgement request does nothing, so the order is neither cancelled nor is
            // the page shown.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void cancelOrder(Context mContext, TravleOrderResp resp) {
        if (mContext == null) {
            return;
        }

        mModel.cancelOrder(mContext, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // On success a toast is shown first, then the view is told that cancellation
                // finished.
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only codes -17001 and -17004 notify the view; every other failure is silent.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                } else if (code == -17004) {
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    /**
     * Builds the penalty page URL from the order and judgement values and opens it in the
     * cancel-reason activity.
     */
    private void showOrderJudge(Context mContext, TravleOrderResp orderResp, OrderJudgeResp orderJudgeResp) {
        H5ParamsReq req = H5ParamsReq.create(false);
        req.append("orderId", orderResp.getOrderId());
        req.append("punishType", orderJudgeResp.getPunishType());
        req.append("lockCycleUnit", orderJudgeResp.getLockCycleUnit());
        req.append("lockCycleValue", orderJudgeResp.getLockCycleValue());
        // The empty-drive and waiting-fee groups are appended only when the server returned them.
        if (orderJudgeResp.getEmptyDrive() != null) {
            req.append("emptyDrive", orderJudgeResp.getEmptyDrive().getEmptyDrive());
            req.append("emptyFee", orderJudgeResp.getEmptyDrive().getEmptyFee());
        }
        if (orderJudgeResp.getWaitingFee() != null) {
            req.append("waitingFee", orderJudgeResp.getWaitingFee().getWaitingFee());
            req.append("waitingTime", orderJudgeResp.getWaitingFee().getWaitingTime());
            req.append("driverWatiMinute", orderJudgeResp.getWaitingFee().getDriverWatiMinute());
        }
        req.append("memberLevelName", orderJudgeResp.getMemberLevelName());
        req.append("freeEmptyFee", orderJudgeResp.getFreeEmptyFee());
        req.append("memberFlag", orderJudgeResp.getMemberFlag());
        req.append("maxEmptyFee", orderJudgeResp.getMaxEmptyFee());
        req.append("orderPrice", orderJudgeResp.getOrderPrice());
        // Location fields are appended only when the device currently has a location.
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation() != null) {
            MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
            req.append("lat", location.getLat());
            req.append("lon", location.getLon());
            req.append("address", location.getAddress());
        }

        // The final URL is the load-balanced web base, then "/passengerCancel?", then the encoded
        // parameters from req.build().
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();
        url = url + "/passengerCancel?";
        String params = req.build();
        url = url + params;
        WebConfigInfo configInfo = new WebConfigInfo().setWebUrl(url).setTitle("取消订单惩罚").setShowClose(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WebConfigInfo", configInfo);
        bundle.putBoolean("isJudge", true);
        // The target activity class is resolved from its route path.
        Intent intent = new Intent(mContext, ARouterManager.getActivityClass("/main/activity/cancelReason"));
        intent.putExtras(bundle);
        // After the page starts, the current screen is finished, and the cast on the next line
        // requires mContext to be an Activity.
        mContext.startActivity(intent);
        ((Activity)mContext).finish();
    }
}
