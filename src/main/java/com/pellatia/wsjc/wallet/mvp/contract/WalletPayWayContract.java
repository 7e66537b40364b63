/*
 * Declares the MVP pieces for managing payment methods. It covers listing pay types, setting which
 * channel takes priority, checking for an ongoing order and its details, and querying, opening and
 * closing password-free payment per channel id. Model methods report through an
 * HttpOnNextListener. The View has one callback per result, and closing also has a failure
 * callback.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.PassPayRedPacketResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.wallet.bean.resp.PayDeductBeanResp;
import com.pellatia.cashier.bean.PayOpenNoPasswordBean;
import com.pellatia.wsjc.wallet.bean.resp.PayTypeSelectBean;

import java.util.List;

public interface WalletPayWayContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Declared only on the Presenter; the Model here has no getRedBagStatus.
         */
        public abstract void getRedBagStatus(Context context);
        // 免密列表
        public abstract void getPayTypeSelectList(Context context);
        // 设置支付优先级
        public abstract void setPayTypePrioritize(Context context, int channelId);
        // 行程中订单
        public abstract void getRunningOrderV2(Context context);
        // 订单详情
        public abstract void getOrderDetails(Activity activity, String orderId);
        // 开通免密状态
        public abstract void statusNoPassword(Context context, int channelId);
        /**
         * Takes the same arguments as statusNoPassword but answers through the separate
         * statusNoPasswordCompleteCopy callback, so a View can tell which of the two queries
         * returned. The Model declares only the one statusNoPassword method.
         */
        public abstract void statusNoPasswordCopy(Context context, int channelId);
        // 开通免密
        public abstract void openNoPassword(Context context, int channelId, String paymentPassword);
        // 关闭免密
        public abstract void closeNoPassword(Context context, int channelId);
    }

    interface Model extends BaseModel {
        /**
         * Declared only on the Model; the Presenter has no method of this name.
         */
        void selectPayDeductReward(Context context, HttpOnNextListener listener);
        void getPayTypeSelectList(Context context, HttpOnNextListener listener);
        void setPayTypePrioritize (Context context, int channelId, HttpOnNextListener listener);
        void getRunningOrderV2 (Context context, HttpOnNextListener listener);
        /**
         * Takes an Activity rather than a Context, the only Model method in this contract that
         * does so.
         */
        void getOrderDetails (Activity activity, String orderId, HttpOnNextListener listener);
        void statusNoPassword(Context context, int channelId, HttpOnNextListener listener);
        /**
         * Takes the payment password as well as the channel id, unlike the openNoPassword in the
         * cashier and recharge-result contracts, which take only a channel id.
         */
        void openNoPassword(Context context, int channelId , String paymentPassword, HttpOnNextListener listener);
        void closeNoPassword(Context context, int channelId , HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void onGetPayOpenNoPasswordBean(PayDeductBeanResp data);
        void onGetResult(PassPayRedPacketResp data);
        void getPayTypeSelectListComplete(List<PayTypeSelectBean> data);
        void setPayTypePrioritizeComplete();
        void getRunningOrderV2Complete(OngoingOrderBean data);
        /**
         * Besides the order, delivers an int type and a price as a String.
         */
        void orderDetailsComplete(TravleOrderResp data, int type, String price);
        void statusNoPasswordComplete(PayOpenNoPasswordBean payOpenNoPasswordBean);
        void statusNoPasswordCompleteCopy(PayOpenNoPasswordBean payOpenNoPasswordBean);
        void openNoPasswordComplete(PayOpenNoPasswordBean data);
        void closeNoPasswordComplete();
        /**
         * Closing is the only password-free operation here with a separate failure callback;
         * opening and the status queries declare success callbacks only.
         */
        void closeNoPasswordCompleteFail();
    }

}
