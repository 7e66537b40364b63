/*
 * MVP contract for the home screen's order handling: fetching an order's details and
 * re-dispatching an order. Model methods take a listener and send the request, while Presenter
 * methods mirror them without one. The View has a callback only for order details.
 */
package com.pellatia.wsjc.specialcar.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface SpecialcarHomeContract {

    interface Model extends BaseModel {

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        /**
         * Takes the whole order rather than just its id, because the shown module picks the
         * re-dispatch path from the order type.
         */
        void repeatCall(Context activity,TravleOrderResp orderResp,  HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp orderResp, int status, String msgContent);

    }


    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void repeatCall(Context activity,  TravleOrderResp orderResp);


    }

}
