/*
 * MVP contract for assigning a specific driver: driverSearch looks up a driver by number, and
 * callOrderComplete places an order from an EstimateResp. For the same calls the model takes a
 * Context while the presenter takes an Activity, and results come back through an
 * HttpOnNextListener. The order callback carries the TravleOrderResp, a rent price description, a
 * status and a message.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.fast.bean.resp.DesignDriverResp;

public interface DesignDriverContract {

    interface Model extends BaseModel {

        void callOrderComplete(Context context, EstimateResp params,HttpOnNextListener httpOnNextListener);//呼叫订单
        void driverSearch(Context context,String driverNO,HttpOnNextListener httpOnNextListener);//司机查询
    }

    interface View extends BaseView {

        void callOrderComplete(TravleOrderResp resp,String rentPriceDesc,int status,String message);//呼叫订单返回
        void driverSearch(DesignDriverResp resp);//司机查询
    }

    abstract class Presenter extends BasePresenter<DesignDriverContract.View, DesignDriverContract.Model> {
        public abstract void callOrderComplete(Activity activity,EstimateResp params);
        public abstract void driverSearch(Activity activity,String driverNo);

    }
}
