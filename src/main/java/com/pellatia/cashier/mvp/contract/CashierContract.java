/*
 * Declares the Model, View and Presenter roles of the cashier screen. Each Model method takes a
 * Context and an HttpOnNextListener, so results arrive asynchronously through that listener rather
 * than as return values. Presenter methods match the Model's operations minus the listener and are
 * the calls the UI makes. The View receives outcomes through its Complete and Faile callbacks.
 * BasePresenter's type parameters tie the Presenter to this View and Model.
 */
package com.pellatia.cashier.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.CashierInfo;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.cashier.bean.PayTypeBean;
import com.pellatia.cashier.bean.TravelOrderBean;
import com.pellatia.cashier.bean.WalletPassPayRedPacketResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

public interface CashierContract {
    /**
     * Every method starts a request and reports only through the passed listener.
     */
    interface Model extends BaseModel {

        void getOrderDetails(Context mContext, String orderNo, HttpOnNextListener httpOnNextListener);

        void getFreePassPaymentRedPacket(Context mContext, String orderNo, HttpOnNextListener httpOnNextListener);

        void getCashierDeskList(Context mContext, CashierInfo cashierInfo, HttpOnNextListener httpOnNextListener);

        void orderBalancePay(Context mContext, int payType, HttpOnNextListener httpOnNextListener);

        void findChannelBank(Context mContext, long channelId, FindBindBankInfo findBindBankInfo, HttpOnNextListener httpOnNextListener);

        void openNoPassword(Context mContext, int payChannel, String cardNum, int type, HttpOnNextListener httpOnNextListener);

        void statusNoPassword(Context mContext, int type, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {

        /**
         * Besides the bean, the View also gets a state id and message, so it can act on a
         * non-success state.
         */
        void getFreePassPaymentRedPacketComplete(WalletPassPayRedPacketResp walletPassPayRedPacketResp, int stateId, String message);

        void getCashierDeskComplete(PayTypeBean payTypeBean);

        void orderBalancePayComplete(BalancePayResp balancePayResp);

        /**
         * Failure counterpart to orderBalancePayComplete, carrying a state code and message.
         */
        void orderBalancePayFaile(int state, String msg);

        void findChannelBankComplete(BindBankListBean bind);

        void findChannelBankCompleteFaile(int state, String msg);

        /**
         * clearType is delivered alongside the order bean.
         */
        void orderDetailsComplete(TravelOrderBean travelOrderBean, int clearType, String msg);

        void openNoPasswordComplete(PayOpenNoPasswordBean openNoPasswordBean);

        void statusNoPasswordComplete(PayOpenNoPasswordBean openNoPasswordBean);

    }

    /**
     * Abstract, so each concrete presenter supplies all seven operations.
     */
    public abstract static class Presenter extends BasePresenter<CashierContract.View, CashierContract.Model> {
        public abstract void getCashierDeskList(Context mContext, CashierInfo cashierInfo);

        /**
         * Takes a whole CashierBean, unlike Model.orderBalancePay, which takes only an int
         * payType.
         */
        public abstract void orderBalancePay(Context mContext, CashierBean cashierBean);

        public abstract void findChannelBank(Context mContext, long channelId, FindBindBankInfo findBindBankInfo);

        public abstract void getFreePassPaymentRedPacket(Context mContext, String orderNo);

        public abstract void getOrderDetails(Context mContext, String orderNo);

        public abstract void openNoPassword(Context mContext, int payChannel, String cardNum, int type);

        /**
         * The argument is named payChannel here but type in Model.statusNoPassword.
         */
        public abstract void statusNoPassword(Context mContext, int payChannel);
    }

}
