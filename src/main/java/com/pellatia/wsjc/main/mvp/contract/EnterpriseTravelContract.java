/*
 * Feeds an enterprise travel screen with three requests: a home page summary, an order list for a
 * queryDate string, and one order's details by orderId. Each Presenter request has a Model twin
 * with an added HttpOnNextListener. getOrderDetails takes an Activity, while the other two take a
 * Context.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;

import java.util.List;

public interface EnterpriseTravelContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void enterprisePageHome(Context context);
        public abstract void enterpriseOrderList(Context context, String queryDate);
        public abstract void getOrderDetails(Activity activity, String orderId);
    }

    interface Model extends BaseModel {
        void enterprisePageHome(Context context,HttpOnNextListener onNextListener);
        void enterpriseOrderList(Context context, String queryDate,HttpOnNextListener onNextListener);
        void getOrderDetails(Activity activity, String orderId,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void enterprisePageHome(EnterPrisePageHomeResp enterPrisePageHomeResp);
        void enterpriseOrderList(List<EnterPriseOrderListBean> list);
        /**
         * Order details carry a code and message beside the TravleOrderResp, while the order list
         * reports failures through its own callback, enterpriseOrderListFailed.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int code, String msg);
        void enterpriseOrderListFailed(int code, String msg);
    }
}
