/*
 * Declares the MVP contract for a home screen. It loads the passenger's ongoing order, the details
 * of one order by order number, and weather for a city code. Each presenter action has a Model
 * method with the same arguments plus an HttpOnNextListener and a void return. Each result reaches
 * the view through its own callback.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;

public interface FastHomeActContract {
    /**
     * The bare names View and Model resolve to this interface's own nested types, because member
     * types of the enclosing interface are in scope here.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRunningOrderV2(Context context);


        public abstract void getOrderDetails(Activity activity, String orderno);

        public abstract void reqWeatherInfo(Context context, String citycode);


    }

    interface Model extends BaseModel {

        void getRunningOrderV2(Context context, HttpOnNextListener listener);


        void getOrderDetails(Activity activity, String orderno, HttpOnNextListener listener);


        void reqWeatherInfo(Context context, String citycode, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean);//获取自动派单订单

        /**
         * The details callback carries an int status and a message along with the TravleOrderResp,
         * so a failed lookup is reported through this same method.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int status,String message);

        void respWeather(WeatherInfoResp eResp);

    }

}
