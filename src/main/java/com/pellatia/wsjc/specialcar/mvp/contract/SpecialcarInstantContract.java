/*
 * MVP contract for a just-placed order that is waiting for dispatch: loading its details,
 * cancelling it, or re-dispatching it. Model methods take a listener and send the request, and
 * Presenter methods mirror them without the listener. The View is told when details load and when
 * a cancel finishes, and it declares no callback for re-dispatch.
 */
package com.pellatia.wsjc.specialcar.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface SpecialcarInstantContract {

    interface Model extends BaseModel {

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        /**
         * Unlike the home contract's repeatCall, this one receives only an order id, so its
         * implementation cannot choose an endpoint by order type.
         */
        void repeatCall(Context context, String orderId, HttpOnNextListener listener);


    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp orderResp, int status, String msgContent);

        void cancelOrderComplete();

    }


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void cancelOrder(Context context, TravleOrderResp travleOrderResp);

        public abstract void repeatCall(Context context, String orderId);

    }

}
