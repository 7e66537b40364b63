/*
 * Declares the MVP pieces for recharging. It covers checking an account by phone number, loading
 * recharge options for a channel or a custom amount, checking whether a recharge is allowed,
 * querying a recharge reward and cancelling an activity by order number. Model methods report
 * through an HttpOnNextListener. The View has separate success and failure callbacks for the
 * option lists.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.InfoByPhoneResp;
import com.pellatia.wsjc.wallet.bean.resp.PayResultResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeDescListResp;
import com.pellatia.wsjc.wallet.bean.resp.RechargeRewardBean;

public interface WalletRechargesContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void checkByPhone(Context context, String customerTel);
        public abstract void rechargeDescList(Context context, String appType, int rechargeChannel);
        public abstract void rechargeDescListCustomMoney(Context context, String appType, long finalMoney);
        /**
         * The Model's checkRechargeConfig takes these same five values plus the listener;
         * longititude is a String here, while money and backupFrequency are longs.
         */
        public abstract void checkRechargeConfig(Context context, String appType, String longititude, long money, long backupFrequency);
        public abstract void selectRechargeReward(Context context, String appType, String rechargeDescId);
        /**
         * The Model counterpart is named cancelActivity; both take appType and orderNo.
         */
        public abstract void cancleActivity(Context context, String appType, String orderNo);
    }

    interface Model extends BaseModel {
        void checkByPhone(Context context, String customerTel, HttpOnNextListener listener);
        /**
         * intervalOrder is declared only on the Model and takes a PayResultResp.
         */
        void intervalOrder(Context context, PayResultResp bean, HttpOnNextListener listener);
        void cancelActivity(Context context, String appType, String orderNo, HttpOnNextListener listener);
        void rechargeDescList(Context context, String appType, int rechargeChannel, HttpOnNextListener listener);
        void rechargeDescListCustomMoney(Context context, String appType, long finalMoney, HttpOnNextListener listener);
        void checkRechargeConfig(Context mContext, String appType, String longititude, long money, long backupFrequency, HttpOnNextListener listener);
        //查询充值红包
        void selectRechargeReward(Context mContext, String appType, String rechargeDescId, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void checkByPhoneComplete(InfoByPhoneResp bean);
        void rechargeDescListCustomMoneyFail(int code, String msg);
        /**
         * Failure of the option list reports an int isActivityRecharge and a rechargeDesc string
         * rather than a code and message. By contrast, the custom-money variant fails with a code
         * and message.
         */
        void rechargeDescListFaileComplete(int isActivityRecharge, String rechargeDesc);
        void rechargeDescListComplete(RechargeDescListResp bean);
        /**
         * Besides the RechargeRewardBean, the reward result carries an int hasReward and a
         * rewardRechargeId string.
         */
        void selectRechargeReward(RechargeRewardBean data, int hasReward , String rewardRechargeId);
        void checkRechargeConfig(int isCan, String tip);
    }

}
