/*
 * Groups the Model, View and Presenter types for cancelling an order. The Presenter's three
 * abstract operations mirror the Model's calls, but each Model call also takes an
 * HttpOnNextListener that the Presenter signatures omit, so an implementation has to supply its
 * own listener. The View's complete, failure and tips methods are available for reporting
 * outcomes.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

/**
 * 取消原因
 */

public interface CancelOrderContract {

    interface Model extends BaseModel {
        void cancelOrder(Context context, TravleOrderResp orderResp, final HttpOnNextListener listener);
        void getCancelTips(Context context, String tag,final HttpOnNextListener listener);
        void getOrderJudge(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void cancelOrderComplete();
        void cancelOrderFailure();
        void showCancelTips(String tips);
    }

    /**
     * BasePresenter's type parameters bind this Presenter to the nested View and Model, so
     * implementations work with these types rather than the shared base ones.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         *取消订单
         * @param context
         * @param orderResp
         */
        public abstract void cancelOrder(Context context,TravleOrderResp orderResp);
        /**
         *查询是否仅收极速点价担保费提示语
         * @param context
         * @param tag
         */
        public abstract void getCancelTips(Context context,String tag);
        /**
         *订单中心跳转等待页，查询订单详情
         * @param context
         * @param orderResp
         */
        public abstract void getOrderJudge(Context context, TravleOrderResp orderResp);
    }
}
