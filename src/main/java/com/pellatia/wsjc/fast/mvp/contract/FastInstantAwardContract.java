package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.fast.bean.RewardBagCoupoBean;
import com.pellatia.wsjc.fast.bean.RewardBagResponseBean;

import java.util.List;

/**
 * Contract with three requests: the rules of the activity, the coupons of packs, and issuing packs
 * for an order.
 */
public interface FastInstantAwardContract {

    abstract class Presenter extends BasePresenter<FastInstantAwardContract.View, FastInstantAwardContract.Model> {

        /**
         * time and nearletsta are handed to the model together with activityRoute.
         */
        public abstract void getWaitActivityRules(Context context, String activityRoute, int time, String nearletsta);

        /**
         * packsStr is a single String here, while addPackCouponProvideForPack takes packsArr as a
         * List<String>.
         */
        public abstract void getActivityPacksInfo(Context context, String packsStr);

        public abstract void addPackCouponProvideForPack(Context context, String orderId,String activityRoute,int provideStartTime,List<String> packsArr);

    }

    interface Model extends BaseModel {
        void getWaitActivityRules(Context context, String activityRoute, int time, String nearletsta,HttpOnNextListener onNextListener);

        void getActivityPacksInfo(Context context, String packsStr,HttpOnNextListener onNextListener);

        void addPackCouponProvideForPack(Context context, String orderId,String activityRoute,int provideStartTime,List<String> packsArr,HttpOnNextListener onNextListener);

    }

    interface View extends BaseView {
        void getWaitActivityRules(RewardBagResponseBean packsListStr);//获取奖励包信息

        void getActivityPacksInfo(List<RewardBagCoupoBean> responseBeans);//获取奖励包优惠券

        /**
         * Issuing has separate success and failure callbacks, both with a status and message. Rule
         * loading has its own failure callback, and pack info has none.
         */
        void addPackCouponProvideForPack(int status,String message);

        void addPackCouponProvideForPackFail(int status,String message);

        void getWaitActivityRulesFail(int status,String message);


    }
}
