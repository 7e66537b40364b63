/*
 * MVP contract for a pay success screen that loads an order's details and its travel evaluate
 * status, both keyed by a String order id, and, unlike the other contracts here, it takes an
 * Activity rather than a Context in each Model and Presenter method.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface PaySuccessContract {

    interface View extends BaseView {

        /**
         * The order details and an error code and message come back together in one callback.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String errorMsg);
        void travelEvaluateStatusComplete();

    }

    interface Model extends BaseModel {

        void getOrderDetails(Activity context, String orderID, HttpOnNextListener listener);
        void getTravelEvaluateStatus(Activity context, String orderID, HttpOnNextListener listener);

    }

    abstract class Presenter extends BasePresenter<PaySuccessContract.View, PaySuccessContract.Model> {

        public abstract void getOrderDetails(Activity context, String orderID);

        public abstract void getTravelEvaluateStatus(Activity context, String orderID);

    }

}
