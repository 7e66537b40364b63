/*
 * Declares the MVP contract for an order's reward pack. Activity rules are fetched for an order,
 * the coupons in a pack are fetched, and coupons are claimed for packs under an activity. Each
 * Model method repeats its presenter arguments and adds an HttpOnNextListener. Rules and claiming
 * report success and failure through separate View callbacks, while pack coupons have only a
 * success callback.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.fast.bean.RewardBagCoupoBean;
import com.pellatia.wsjc.fast.bean.RewardBagResponseBean;

import java.util.List;

public interface FastInstantAwardContract {

    abstract class Presenter extends BasePresenter<FastInstantAwardContract.View, FastInstantAwardContract.Model> {

        /**
         * orderType and areaCode are handed to the model together with orderId.
         */
        public abstract void getWaitActivityRules(Context context, String orderId, int orderType, String areaCode);

        /**
         * packId is a single String here, while addPackCouponProvideForPack takes packIds as a
         * List<String>.
         */
        public abstract void getActivityPacksInfo(Context context, String packId);

        /**
         * The claim combines an activity id, an order id with its int order type, and a list of
         * pack ids, so several packs can go in one request.
         */
        public abstract void addPackCouponProvideForPack(Context context, String activityId,String orderId,int orderType,List<String> packIds);

    }

    interface Model extends BaseModel {
        /**
         * The listener parameter is named onNextListener here and comes last, after the same
         * orderId, orderType and areaCode arguments as the presenter.
         */
        void getWaitActivityRules(Context context, String orderId, int orderType, String areaCode,HttpOnNextListener onNextListener);

        void getActivityPacksInfo(Context context, String packId,HttpOnNextListener onNextListener);

        void addPackCouponProvideForPack(Context context, String activityId,String orderId,int orderType,List<String> packIds,HttpOnNextListener onNextListener);

    }

    interface View extends BaseView {
        /**
         * These View callbacks share names with the presenter actions but take the results: a
         * RewardBagResponseBean for rules and a coupon list for a pack.
         */
        void getWaitActivityRules(RewardBagResponseBean rewardBagResponse);//获取奖励包信息

        void getActivityPacksInfo(List<RewardBagCoupoBean> responseBeans);//获取奖励包优惠券

        /**
         * The success and failure callbacks for claiming both take an int status and a message, so
         * the method called is what tells the view which case it is.
         */
        void addPackCouponProvideForPack(int status,String message);

        void addPackCouponProvideForPackFail(int status,String message);

        void getWaitActivityRulesFail(int status,String message);


    }
}
