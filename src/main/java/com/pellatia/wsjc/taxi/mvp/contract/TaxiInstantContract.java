/*
 * Declares the MVP contract for an instant taxi order, covering detail lookup, cancellation and
 * calling again. Each Model method adds an HttpOnNextListener to its Presenter counterpart.
 * Cancellation reports through two View callbacks with no arguments, one for success and one for
 * failure, while repeatCall has no View callback here.
 */
package com.pellatia.wsjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface TaxiInstantContract {
    interface Model extends BaseModel {

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        /**
         * Needs the full order response, not just its id as getOrderDetails does.
         */
        void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp travleOrderResp, int type, String message);

        void cancelOrderComplete();

        void cancelOrderFailure();

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void cancelOrder(Context context, TravleOrderResp travleOrderResp);

        public abstract void repeatCall(Context context, TravleOrderResp travleOrderResp);
    }

}
