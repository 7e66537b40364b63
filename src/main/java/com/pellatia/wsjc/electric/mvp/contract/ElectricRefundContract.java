/*
 * Declares the MVP contract for refunding a package. The View receives a refund-amount response
 * and a success signal. The Model issues the two requests and answers each through an
 * HttpOnNextListener. The Presenter, typed by BasePresenter over this View and Model, declares the
 * same two calls without a listener.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricFundResp;

public interface ElectricRefundContract {

    interface View extends BaseView {
        void refundPackageSuccess();

        void getRefundMoney(ElectricFundResp fundResp);
    }

    interface Model extends BaseModel {
        /**
         * Takes a prebuilt EcarRequestApi rather than an order id, so the caller assembles the
         * refund request itself.
         */
        void refundPackage(Context ctx, EcarRequestApi mRequestApi, HttpOnNextListener listener);

        void getRefundMoney(Context ctx, String orderId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void refundPackage(Context ctx, EcarRequestApi mRequestApi);

        public abstract void getRefundMoney(Context ctx, String orderId);
    }
}
