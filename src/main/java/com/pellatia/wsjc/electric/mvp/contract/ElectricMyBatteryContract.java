/*
 * Defines the MVP contract for a my-battery screen with four Model requests, each taking a Context
 * and an HttpOnNextListener. The requests fetch battery info, bind a virtual number with two
 * strings, fetch running orders and fetch a pending payment. The Presenter mirrors all four
 * without the listener. The View has one success callback per request plus getMyBatteryInfoError.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;

public interface ElectricMyBatteryContract {

    interface View extends BaseView {
        void getMyBatteryInfo(ElectricBatteryDetailResp detailBean);
        void bindVirtualNumberSuccess(BindVirtualNumberResp resp);
        /**
         * Receives a single ElectricChangeBatteryResp even though the parameter is named list.
         */
        void runningOrderSuccess(ElectricChangeBatteryResp list);
        void waitingPaymentSuccess(OrderPayResp orderPayResp);
        /**
         * The only failure callback here, tied to getMyBatteryInfo by name; binding, running
         * orders and payment declare success callbacks only.
         */
        void getMyBatteryInfoError(int retCode, String message);
    }

    interface Model extends BaseModel {
        void getMyBatteryInfo(Context context, HttpOnNextListener listener);
        void bindVirtualNumber(Context context, String params, String params2, HttpOnNextListener listener);
        void runningOrders(Context context, HttpOnNextListener listener);
        /**
         * Has the same shape as waitingPayment in ElectricHomeContract and reports an
         * OrderPayResp.
         */
        void waitingPayment(Context context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<ElectricMyBatteryContract.View,ElectricMyBatteryContract.Model> {
        public abstract void getMyBatteryInfo(Context context);
        public abstract void bindVirtualNumber(Context context, String params, String params2);
        public abstract void runningOrders(Context context);
        public abstract void waitingPayment(Context context);
    }

}
