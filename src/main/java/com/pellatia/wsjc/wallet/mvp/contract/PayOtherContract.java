/*
 * MVP contract for a pay screen with four requests: pay info and payment from a PayInfoBeanReq,
 * account details by driver id, and recharge config by access token. The Model methods take the
 * Presenter's arguments plus an HttpOnNextListener. Results reach the View as a PayChannelsResp, a
 * bare success call, a WalletBalanceResp with an error code and message, or an error code and
 * message alone.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.req.PayInfoBeanReq;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;

public interface PayOtherContract {

    interface View extends BaseView {

        void getRequestInfo(PayChannelsResp channelInfoResp);

        void payMoneySuccess();

        /**
         * The balance and the error code and message arrive in one callback rather than in
         * separate success and failure methods.
         */
        void respAccountMsg(WalletBalanceResp walletBalanceInfo, int errorCode, String errorMsg);

        void checkRechargeConfig(int errorCode, String errorMsg);
    }

    interface Model extends BaseModel {

        void requestPayInfo(Context context, PayInfoBeanReq infoRequestBean, HttpOnNextListener listener);

        void payMoney(Context context, PayInfoBeanReq payInfoBeanReq, HttpOnNextListener listener);

        void reqAccountMsg(Context context, String driverId, HttpOnNextListener listener);

        void checkRechargeConfig(Context context, String accessToken, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<PayOtherContract.View, PayOtherContract.Model> {

        public abstract void requestPayInfo(Context context, PayInfoBeanReq infoRequestBean);

        public abstract void payMoney(Context context, PayInfoBeanReq payInfoBeanReq);

        public abstract void reqAccountMsg(Context context, String driverId);

        public abstract void checkRechargeConfig(Context context, String accessToken);

    }

}
