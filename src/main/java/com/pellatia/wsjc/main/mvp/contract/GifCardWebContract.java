/*
 * Handles gift card payment with three Presenter requests: starting a payment from a GiftCardReq
 * with an int newStatus, cancelling by orderId, and querying by orderId and chargeId.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.GiftCardReq;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public interface GifCardWebContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestPay(Activity activity, GiftCardReq params, int newStatus);
        public abstract void requestCanclePay(Activity activity, String orderId);
        public abstract void requestQueryPay(Activity activity, String orderId, String chargeId);
    }

    interface Model extends BaseModel {
        /**
         * The Model exposes a single request method taking an EcarRequestApi, not one method per
         * Presenter operation.
         */
        void request( Activity activity, EcarRequestApi servici, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        /**
         * requestPaySuccess carries a newStatus int alongside the response, matching the int
         * passed to requestPay. No View callback is declared for cancelling.
         */
        void requestPaySuccess(HttpResponse httpResponse, int newStatus);
        void requestPayFaile(int code, String msg);
        void requestQuerySuccess(HttpResponse httpResponse);
    }
}
