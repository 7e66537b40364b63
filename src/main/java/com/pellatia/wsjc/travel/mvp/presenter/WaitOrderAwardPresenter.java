/*
 * Drives the reward-pack panel shown while an order waits: it loads the activity rules, claims
 * packs and loads the coupons of one pack. In each onNext, a response code of 1 is taken as
 * success, and any other code is passed into the same listener's onFailure. Server rejections and
 * transport failures therefore share one path to the view. Failures for the rules and for claims
 * are reported to the view, while failures when loading pack coupons are not.
 */
package com.pellatia.wsjc.travel.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.RewardBagBean;
import com.pellatia.wsjc.travel.bean.RewardBagCouponBean;
import com.pellatia.wsjc.travel.bean.RewardBagResponseBean;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderAwardContract;

import java.util.List;

public class WaitOrderAwardPresenter extends WaitOrderAwardContract.Presenter {
    @Override
    public void getWaitActivityRules(Context context, String orderId, int orderType, String areaCode) {
        mModel.getWaitActivityRules(context, orderId, orderType, areaCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // Only code 1 counts as success here; the same rule is used in every method of
                // this presenter.
                if (data.getCode() == 1) {
                    RewardBagResponseBean bean = data.getDataBean(RewardBagResponseBean.class);
                    if (getView() != null) {
                        // The parsed rules bean is forwarded without a null check.
                        getView().getWaitActivityRules(bean);
                    }
                } else {
                    // Calling onFailure directly gives server-side rejections the same view
                    // callback as transport failures.
                    onFailure(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getWaitActivityRulesFail(code, msg);
                }
            }
        });
    }

    @Override
    public void addPackCouponProvideForPack(Context context, String activityId, String orderId, int orderType, List<String> packIds) {
        mModel.addPackCouponProvideForPack(context, activityId, orderId, orderType, packIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (data.getCode() == 1) {
                    if (getView() != null) {
                        // The code passed on is always 1, since this branch runs only when the
                        // code equals 1.
                        getView().addPackCouponProvideForPack(data.getCode(), data.getMsg());
                    }
                } else {
                    onFailure(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().addPackCouponProvideForPackFail(code, msg);
                }
            }
        });
    }

    @Override
    public void getActivityPacksInfo(Context context, String packId) {
        mModel.getActivityPacksInfo(context, packId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (data.getCode() == 1) {
                    RewardBagBean rewardBagBean = data.getDataBean(RewardBagBean.class);
                    // Nothing reaches the view unless the pack and its coupon list are both
                    // present; an empty coupon list is still forwarded.
                    if (rewardBagBean != null && rewardBagBean.getCardCouponList() != null) {
                        List<RewardBagCouponBean> rewardBagCouponList = rewardBagBean.getCardCouponList();
                        if (rewardBagCouponList != null && getView() != null) {
                            getView().getActivityPacksInfo(rewardBagCouponList);
                        }
                    }
                } else {
                    // Non-1 codes go to the onFailure below, which does nothing, so the view is
                    // not told about them.
                    onFailure(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
