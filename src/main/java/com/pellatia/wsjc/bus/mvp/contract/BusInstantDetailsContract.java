/*
 * Groups the Model, View and Presenter types for the instant-order details screen. The Presenter
 * is an abstract BasePresenter bound to this contract's View and Model. Its invieDriversOrder
 * takes order data like the Model's but no listener. The View offers separate success and failure
 * hooks for that request.
 */
package com.pellatia.wsjc.bus.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.bus.entity.DriverBean;

import java.util.List;

public interface BusInstantDetailsContract {

    interface Model extends BaseModel {
        /**
         * The method is void because the HttpOnNextListener receives the outcome asynchronously
         * instead of a return value.
         */
        void invieDriversOrder(Activity activity, String orderId, String recipeId,DriverBean driverBean, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void invieDriversOrderSuccess(TravleOrderResp response);

        /**
         * Failure carries an int code as well as a message, so the View can branch on the code
         * rather than parse the text.
         */
        void invieDriversOrderFailed(int code, String msg);
        /**
         * 安全提示语
         */
        void querySecurityHintConfComplete(List<SecurityHintResp> data);
    }

    abstract class Presenter extends BasePresenter<BusInstantDetailsContract.View, BusInstantDetailsContract.Model> {
        public abstract void invieDriversOrder(Activity activity, String orderId,String remark,DriverBean driverBean);
        public abstract void querySecurityHintConf(Context context,int type, String cityCode);
    }
}
