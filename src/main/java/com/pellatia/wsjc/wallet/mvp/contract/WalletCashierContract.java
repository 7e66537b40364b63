/*
 * Declares the MVP pieces for a cashier screen. It covers loading the cashier desk pay types,
 * listing bound banks, paying an order from balance, recharging, opening password-free payment and
 * looking up a channel's bank. Model methods return nothing and report through an
 * HttpOnNextListener. The Presenter methods mostly take the same arguments minus that listener.
 * The View declares one completion callback per kind of result, plus failure callbacks only for
 * the channel-bank lookup and the balance payment.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CashierBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.wallet.bean.req.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.wsjc.wallet.bean.resp.BalancePayResp;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeBean;

import java.util.List;

public interface WalletCashierContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCashierDeskList(Context context,CashierInfo req);
        public abstract void getBankList(Context context);
        public abstract void orderBalancePay(Context context, CashierBean cashierBean, TravleOrderResp order);
        /**
         * rechargePay is declared only on the Presenter; the Model here has no method of that
         * name.
         */
        public abstract void rechargePay(Context context, CashierBean cashierBean, TravleOrderResp order);
        public abstract void openNoPassword(Context mContext, int channelId);
        public abstract void findChannelBank(Context context,long payWayId, FindBindBankInfo req);
    }

    interface Model extends BaseModel {
        void getCashierDeskList(Context context,CashierInfo req, HttpOnNextListener listener);
        void getBankList(Context context, HttpOnNextListener listener);
        /**
         * Where the Presenter's orderBalancePay takes a CashierBean, this Model variant takes an
         * int orderType instead, so only that int reaches the Model.
         */
        void orderBalancePay(Context context, int orderType, TravleOrderResp order, HttpOnNextListener listener);
        void openNoPassword(Context mContext, int channelId , HttpOnNextListener listener);
        void findChannelBank(Context context,long payWayId, FindBindBankInfo req, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void getCashierDeskComplete(PayTypeBean data);
        void findChannelBankComplete(BindBankListBean bankListBean);
        void findChannelBankCompleteFaile(int code,String msg);
        /**
         * Takes the same BindBankListBean type as findChannelBankComplete but is a separate
         * callback, so a View can handle a check result differently from a find result.
         */
        void checkChannelBankComplete(BindBankListBean bankListBean);
        void openNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean);
        void orderBalancePayComplete(BalancePayResp data);
        void orderBalancePayFaile(int code ,String msg);
        void getBankListComplete(List<BindBankListBean> listBean);
        /**
         * Receives a single String, unlike getBankListComplete, which receives a List of
         * BindBankListBean.
         */
        void setBankNotEnoughList(String bankNotEnoughList);

    }

}
