/*
 * Loads enterprise car records and single order details. The record request takes an isLoading
 * flag, which the Model signature also takes. Orders are fetched by an orderId string. Each Model
 * method appends an HttpOnNextListener, and the View receives either an
 * EnterpriseCarRecordApplyResp or an EnterpriseTravleOrderResp.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyResp;

public interface EnterpriseCarContract {


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEnterpriseCar(Context context, boolean isLoading);
        public abstract void getOrderDetails(Context context, String orderId);
    }

    interface Model extends BaseModel {
        void getEnterpriseCar(Context context, boolean isLoading, HttpOnNextListener onNextListener);
        void getOrderDetails(Context context, String orderId,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void getEnterpriseCar(EnterpriseCarRecordApplyResp enterpriseCarRecordApplyResp);
        void orderDetailsReqSuccess(EnterpriseTravleOrderResp enterpriseTravleOrderResp);
    }
}
