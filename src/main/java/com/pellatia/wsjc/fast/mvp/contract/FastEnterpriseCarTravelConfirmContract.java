/*
 * MVP contract for confirming an enterprise car trip: load the order details by order id, then
 * confirm by order number with a booking time. Both model calls take a Context and report through
 * an HttpOnNextListener. Both view callbacks receive an EnterpriseTravleOrderResp with a status
 * code and a message.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;

public interface FastEnterpriseCarTravelConfirmContract {
    interface View extends BaseView{
        void orderDetailsComplete(EnterpriseTravleOrderResp enterpriseTravleOrderResp,int statusCode, String errorMessage);
        void orderConfirmComplete(EnterpriseTravleOrderResp enterpriseTravleOrderResp,int statusCode, String errorMessage);

    }

    interface Model extends BaseModel{
        void getOrderDetails(Context context,String orderId,HttpOnNextListener httpOnNextListener);
        /**
         * bookTime is a long, and this contract does not fix its unit.
         */
        void orderConfirm(Context context, String orderNo, long bookTime, HttpOnNextListener httpOnNextListener);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getOrderDetails(Context context,String orderId);
        public abstract void orderConfirm(Context context,String orderNo,long bookTime);

    }


}
