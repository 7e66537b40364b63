/*
 * Handles the instant-award flow: loading the activity rules for an order, claiming coupon packs
 * and loading one pack's coupons. Each method sends one request through mModel and treats only
 * response code 1 as success. Any other code is sent into the same listener's onFailure with the
 * response's code and message, so server-side rejections and transport failures end in one place.
 * The first two methods have dedicated failure callbacks on the view. getActivityPacksInfo drops
 * failures silently.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.RewardBagBean;
import com.pellatia.wsjc.fast.bean.RewardBagCoupoBean;
import com.pellatia.wsjc.fast.bean.RewardBagResponseBean;
import com.pellatia.wsjc.fast.mvp.contract.FastInstantAwardContract;

import java.util.List;

public class FastInstantAwardPresenter extends FastInstantAwardContract.Presenter {

    @Override
    public void getWaitActivityRules(Context context, String orderId, int orderType, String areaCode) {
        mModel.getWaitActivityRules(context, orderId, orderType, areaCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Code 1 is the only success value checked here. Its data is parsed as a
                // RewardBagResponseBean and passed to the view, even when the parse yields null.
                if (httpResponse.getCode()==1){
                    RewardBagResponseBean bean = httpResponse.getDataBean(RewardBagResponseBean.class);
                    if (getView()!=null){
                        getView().getWaitActivityRules(bean);
                    }
                }else {
                    // Calling onFailure directly means a non-1 response reaches
                    // getWaitActivityRulesFail exactly as a transport failure does.
                    onFailure(httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getWaitActivityRulesFail(status,msg);
            }
        });
    }

    @Override
    public void addPackCouponProvideForPack(Context context, String activityId, String orderId, int orderType, List<String> packIds) {
        mModel.addPackCouponProvideForPack(context, activityId, orderId, orderType, packIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // On success the view receives only the code and message. The response data is not
                // parsed for this claim.
                if (httpResponse.getCode()==1){
                    if (getView()!=null){
                        getView().addPackCouponProvideForPack(httpResponse.getCode(),httpResponse.getMsg());
                    }
                }else {
                    onFailure(httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().addPackCouponProvideForPackFail(status,msg);
            }
        });
    }

    @Override
    public void getActivityPacksInfo(Context context, String packId) {
        mModel.getActivityPacksInfo(context, packId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse.getCode()==1){
                    RewardBagBean bean = httpResponse.getDataBean(RewardBagBean.class);
                    // A null bean or a null coupon list ends the call quietly with no view
                    // callback, so the view sees only non-null lists.
                    if (bean==null || bean.getCardCouponList()==null ){
                        return;
                    }
                    List<RewardBagCoupoBean> rewardBagCoupoBeans = bean.getCardCouponList();
                    if (rewardBagCoupoBeans==null){
                        return;
                    }
                    if (getView() != null)
                        getView().getActivityPacksInfo(rewardBagCoupoBeans);
                }else {
                    // onFailure is empty for this request, so non-1 codes are routed there and go
                    // nowhere.
                    onFailure(httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });
    }
}
