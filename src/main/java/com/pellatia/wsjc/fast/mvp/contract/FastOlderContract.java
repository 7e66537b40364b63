/*
 * Declares the MVP contract for a simplified booking flow. It covers the ongoing order, placing an
 * order from a CallOrderReq and a verification check. It also covers order details, cancellation,
 * a running-order hint and repeat calls. Each Model method returns void and takes an
 * HttpOnNextListener, so results reach the view only through the View callbacks below. The
 * verification check reports success and failure separately.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.fast.bean.resp.VerifyJudgeResp;

import java.util.List;

public interface FastOlderContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRunningOrderV2(Context context);

        /**
         * The presenter takes an Activity, while Model.callOrder accepts a Context. An Activity is
         * a Context, so the same object can be passed on.
         */
        public abstract void callOrder(Activity activity, CallOrderReq callOrderReq);

        public abstract void verifyJudge(Activity activity);

        /**
         * The method name is spelled orderDetials in the presenter, model and view alike, so an
         * override must match that spelling.
         */
        public abstract void orderDetials(Context context, String orderno);

        public abstract void cancelOrder(Context context, String orderno);

        /**
         * The presenter action takes only an Activity, but Model.runningOrderHint also needs an
         * EcarRequestApi. That value has to be supplied on the presenter side before any model
         * call.
         */
        public abstract void runningOrderHint(Activity activity);

        public abstract void repeatCall(Context context, String orderno);

    }

    interface Model extends BaseModel {
        void getRunningOrderV2(Context context, HttpOnNextListener listener);


        void callOrder(Context context, CallOrderReq callOrderReq, HttpOnNextListener listener);

        void verifyJudge(Activity context, HttpOnNextListener listener);

        void orderDetials(Context context, String orderno, HttpOnNextListener listener);

        void cancelOrder(Context context, String orderno, HttpOnNextListener listener);

        void runningOrderHint(Activity activity, EcarRequestApi apiInfo, HttpOnNextListener listener);

        /**
         * The order identifier is named orderId here and orderno on the presenter.
         */
        void repeatCall(Context context,String orderId,HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean);

        /**
         * Placing an order returns a policeTip string in addition to the order, status and error
         * message.
         */
        void callOrderComplete(TravleOrderResp travleOrderResp, String policeTip, int status, String errorMsg);

        void verifyJudge(VerifyJudgeResp verifyJudgeResp);

        /**
         * A failed verification arrives here with an int code and a message, separate from the
         * VerifyJudgeResp success callback.
         */
        void verifyJudgeFailed(int code, String message);

        /**
         * This View method has the same name as the presenter's cancelOrder but takes the outcome
         * as a status and a message.
         */
        void cancelOrder(int status, String message);

        void orderDetials(TravleOrderResp travleOrderResp);

        void querySecurityHintConfComplete(List<SecurityHintResp> list);//加载安全提示语

        /**
         * The hint result arrives as an OrderHintResp.
         */
        void setOrderHint(OrderHintResp resp);//设置预约提醒
    }
}
