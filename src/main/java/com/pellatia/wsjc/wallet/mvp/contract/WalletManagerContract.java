/*
 * Declares the MVP pieces for a wallet overview screen. It covers requesting account balance data,
 * whether the balance is visible, whether recharging is allowed, red packet status and
 * advertisements. Account, visibility and recharge-config requests have Model counterparts that
 * report through an HttpOnNextListener. Each of the View's result callbacks is a separate method.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;

import java.util.List;

public interface WalletManagerContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void reqAccountMsg(Context context,String appType);
        public abstract void reqVisibleAccount(Context context, String appType);
        public abstract void checkRechargeConfig(Context context, String appType);
        /**
         * getRedBagStatus and getAdvertisement are declared only on the Presenter; the Model in
         * this contract has no methods of those names.
         */
        public abstract void getRedBagStatus(Context context);
        public abstract void getAdvertisement(Context context);
    }

    interface Model extends BaseModel {
        void reqAccountMsg(Context context,String appType, HttpOnNextListener listener);
        void reqVisibleAccount(Context context, String appType, HttpOnNextListener listener);

        void checkRechargeConfig(Context context, String appType, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        /**
         * Along with the WalletBalanceResp, the callback receives an int balanceNeedRefresh and a
         * String balanceRefreshToast as separate arguments.
         */
        void respAccountMsg(WalletBalanceResp walletBalanceResp,int balanceNeedRefresh,String balanceRefreshToast);
        void getVisibleAccount(boolean visibleBalance);

        /**
         * isCan is an int rather than a boolean, and the tip string comes with it in the same
         * call.
         */
        void checkRechargeConfig(int isCan, String tip);
        void onGetResult(PassPayRedPacketResp data);
        void getAdvertisementComplete(List<AdvertisementResp> data);
    }

}
