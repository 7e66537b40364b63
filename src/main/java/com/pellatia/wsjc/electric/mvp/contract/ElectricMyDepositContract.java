/*
 * Defines the MVP contract for a deposit screen with three operations: read the deposit, create an
 * order with a string argument, and refund the deposit. myDeposit and refundDeposit need an
 * Activity, while createOrder accepts any Context. The View receives an ElectricDepositResp, an
 * order outcome and a refund outcome.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;

public interface ElectricMyDepositContract {

    interface View extends BaseView {
        void myDepositSuccess(ElectricDepositResp electricDepositResp);
        /**
         * Success and failure share this one callback, which carries an OrderPayResp together with
         * retCode and message.
         */
        void createOrder(OrderPayResp orderPayResp, int retCode, String message);
        /**
         * Reports the refund only as a code and a message, with no response body.
         */
        void refundResult(int retCode, String message);
    }

    interface Model extends BaseModel {
        void myDeposit(Activity context, HttpOnNextListener listener);
        void createOrder(Context context, String params, HttpOnNextListener listener);
        void refundDeposit(Activity context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricMyDepositContract.View,ElectricMyDepositContract.Model> {
        public abstract void myDeposit(Activity context);
        public abstract void createOrder(Context context, String params);
        public abstract void refundDeposit(Activity context);
    }

}
