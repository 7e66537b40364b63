/*
 * Declares the Model, View and Presenter roles for quick ordering: a running order hint, placing
 * an order from a CallOrderReq, order details, cancelling and repeating a call. The Presenter's
 * runningOrderHint takes only an Activity, while the Model's version also takes an EcarRequestApi,
 * so an implementation has to obtain that object itself. The View gets the hint, the order
 * placement result, the details and the cancel outcome, and repeatCall has no View callback.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public interface FastOlderContract {

    interface Model extends BaseModel {
        void runningOrderHint(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        /**
         * The Model places the order with a Context, while the Presenter's callOrder takes an
         * Activity, which is a Context subclass and can be passed straight through.
         */
        void callOrder(Context context, CallOrderReq callOrderReq, HttpOnNextListener listener);

        void orderDetials(Context context, String orderId, HttpOnNextListener listener);

        void cancelOrder(Context mContext, String orderId, HttpOnNextListener listener);

        /**
         * Repeats a call by order id alone, with no mode argument.
         */
        void repeatCall(Context context, String orderId, HttpOnNextListener listener);
    }

    interface View extends BaseView {

        void setOrderHint(OrderHintResp orderHintResp);

        void callOrderComplete(TravleOrderResp resp, String orderId, int event, String msg);

        /**
         * Receives the details as a bare TravleOrderResp with no event code or message, unlike
         * callOrderComplete.
         */
        void orderDetials(TravleOrderResp travleOrderResp);

        /**
         * Cancellation reports through one callback with an event code and a message, not through
         * separate success and failure callbacks.
         */
        void cancelOrder(int event, String msg);
    }

    abstract class Presenter extends BasePresenter<FastOlderContract.View, FastOlderContract.Model> {

        public abstract void runningOrderHint(Activity activity);

        public abstract void callOrder(Activity activity, CallOrderReq callOrderReq);

        public abstract void orderDetials(Context context, String orderId);

        public abstract void cancelOrder(final Context context, final String orderId);

        public abstract void repeatCall(Context context, String orderId);
    }
}
