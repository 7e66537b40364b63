/*
 * Declares the MVP pieces for a recharge result screen. It fetches a password-free payment red
 * packet and opens password-free payment for a channel, and the View receives each result through
 * its own callback.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;

public interface WalletRechargeResultContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFreePassPaymentRedPacket(Context context);

        public abstract void openNoPassword(Context mContext, int channelId);
    }

    /**
     * Declares no methods beyond those BaseModel brings.
     */
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void onGetResult(PassPayRedPacketResp data);

        void openNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean);
    }

}
