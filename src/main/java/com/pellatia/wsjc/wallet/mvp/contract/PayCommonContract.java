/*
 * MVP contract for a cashier flow over a CashierInfoBean: requestPayChannelInfo yields a
 * PayChannelsResp for getChannelInfo, and payMoney reports success through payMoneySuccess.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CashierInfoBean;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;

public interface PayCommonContract {

    interface View extends BaseView {

        void getChannelInfo(PayChannelsResp channelInfoResp);

        void payMoneySuccess();

    }

    interface Model extends BaseModel {

        void requestPayChannelInfo(Context context, CashierInfoBean cashierBean, HttpOnNextListener listener);

        /**
         * Takes the same CashierInfoBean type as requestPayChannelInfo, so one bean can serve both
         * the channel query and the payment.
         */
        void payMoney(Context context, CashierInfoBean cashierBean, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<PayCommonContract.View, PayCommonContract.Model> {

        public abstract void requestPayChannelInfo(Context context, CashierInfoBean cashierBean);

        public abstract void payMoney(Context context, CashierInfoBean cashierBean);

    }

}
