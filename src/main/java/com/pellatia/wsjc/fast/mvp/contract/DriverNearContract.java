/*
 * MVP contract for hailing from the nearby-driver screen: list the drivers near an OrderLocation
 * in a given city, place an order from an EstimateResp, and cancel a TravleOrderResp. Each
 * presenter method pairs with a same-named model method that reports through an
 * HttpOnNextListener. The view also declares estimate-list callbacks, though this contract
 * contains no estimate request.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface DriverNearContract {

    interface Model extends BaseModel{
        void getDriverNearList(Activity context, OrderLocation orderLocation, String cityCode,HttpOnNextListener httpOnNextListener);
        void callOrder(Activity context, EstimateResp params,HttpOnNextListener httpOnNextListener);
        /**
         * Cancelling takes a plain Context, while the other two requests need an Activity.
         */
        void cancelOrder(Context context,TravleOrderResp params,HttpOnNextListener httpOnNextListener);
    }
    interface View extends BaseView {
        /**
         * Status and message come alongside the order and the rent price description, so success
         * and failure share this one callback.
         */
        void callOrderComplete(TravleOrderResp order,String rentPriceDesc,int status,String message);
        void getDriverNearListComplete(List<NearDriverResp> nearDrivers,int statusCode, String errorMessage);
        void estimatePriceListComplete(List<EstimateResp> estimates, int statusCode, String errorMessage);
        void estimatePriceListFailure(int status, String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDriverNearList(Activity activity, OrderLocation params,String cityCode);
        public abstract void callOrder(Activity activity, EstimateResp params);
        public abstract void cancelOrder(Context context,TravleOrderResp params);
    }

}
