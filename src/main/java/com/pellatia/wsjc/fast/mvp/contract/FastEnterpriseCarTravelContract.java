/*
 * Declares the MVP contract for the status actions on an enterprise car trip: departing, arriving
 * and cancelling, each keyed by an order id string. Every presenter action has a Model method with
 * the same arguments plus an HttpOnNextListener. Because those Model methods return void, their
 * results can only come back through the listener. The View supplies one callback per action.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;

public interface FastEnterpriseCarTravelContract {
   /**
    * BasePresenter is parameterised with this contract's own View and Model, so an implementation
    * is typed against exactly these two interfaces.
    */
   abstract class Presenter extends BasePresenter<FastEnterpriseCarTravelContract.View, FastEnterpriseCarTravelContract.Model> {
       public abstract void startChange(Activity activity, String orderId);//出发
       public abstract void endChange(Activity activity,String orderId);//到达目的地
       public abstract void cancelOrder(Activity activity,String orderId);//取消订单
    }

    interface Model extends BaseModel {
        void startChange(Activity activity, String orderId, HttpOnNextListener listener);//出发
        void endChange(Activity activity,String orderId,HttpOnNextListener listener);//到达目的地
        void cancelOrder(Activity activity,String orderId,HttpOnNextListener listener);//取消订单
    }

    interface View extends BaseView {
        void startChangeComplete(int status, String msg);//出发
        /**
         * Unlike the other two callbacks, the arrival callback also carries an
         * EnterpriseTravleOrderResp alongside the int status and message.
         */
        void endChangeComplete(EnterpriseTravleOrderResp orderResp, int status, String msg);//到达目的地
        void cancelOrderComplete(int status, String msg);//取消订单
    }
}
