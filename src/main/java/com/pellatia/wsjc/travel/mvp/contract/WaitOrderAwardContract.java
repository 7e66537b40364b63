/*
 * Contract for reward packs: fetching activity rules, listing a pack's coupons for an order, and
 * claiming coupons from a pack. Each Model call reports through an HttpOnNextListener, and the
 * View has success and fail callbacks, the claim and rule failures carrying an int flag and a
 * message. The abstract Presenter, typed to these nested interfaces, offers the same three
 * operations without the listener.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.travel.bean.RewardBagCouponBean;
import com.pellatia.wsjc.travel.bean.RewardBagResponseBean;

import java.util.List;

/**
 * 今日早鸟
 */

public interface WaitOrderAwardContract {

    interface Model extends BaseModel {
        /**
         * The Presenter's packId and showType line up here with activityId and flag.
         */
        void getWaitActivityRules(Context context,String activityId,int flag,String type, final HttpOnNextListener listener);
        void getActivityPacksInfo(Context context,String orderId, final HttpOnNextListener listener);
        /**
         * Adds mlistId, a list of String ids, to the pack id, order id and flag.
         */
        void addPackCouponProvideForPack(Context context, String packId, String orderId,int flag,List<String> mlistId, final HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void getWaitActivityRules(RewardBagResponseBean awardData);
        void getWaitActivityRulesFail(int flag,String msg);
        void getActivityPacksInfo(List<RewardBagCouponBean> activityPacksBean);
        void addPackCouponProvideForPack(int flag,String msg);
        void addPackCouponProvideForPackFail(int flag,String msg);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 查询活动规则
         * @param context
         * @param packId
         * @param showType 0-首页， 1-老客召回，2-调价，3-老客弹窗
         * @param type 老客召回传值
         */
        public abstract void getWaitActivityRules(Context context, String packId, int showType, String type);

        /**
         *今日早鸟先行领取
         * @param context
         * @param orderId
         */
        public abstract void getActivityPacksInfo(Context context, String orderId);

        /**
         *领取红包
         * @param context
         * @param packId
         * @param orderId
         * @param showType 0-首页， 1-老客召回，2-调价，3-老客弹窗
         */
        public abstract void addPackCouponProvideForPack(Context context, String packId,String orderId, int showType,List<String> mlistId);
    }
}
