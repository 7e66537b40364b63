/*
 * Declares the Model, View and Presenter roles for an address selection step built on start and
 * end fences, order details and repeat calls. Each Presenter method mirrors a Model method without
 * the HttpOnNextListener. Fence results reach the View as lists of MapPolygonBean. End fences are
 * requested with a start fence id and start levels, so a start fence has to be known before end
 * fences can be asked for.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface CityLineAddressSelectContract {

    interface Model extends BaseModel {

        void getStartFences(Activity activity, int cityId,String linePlanId, HttpOnNextListener listener);

        /**
         * startLevels is an Integer array, so its entries are boxed and may be null, unlike the
         * primitive lineType.
         */
        void getEndFences(Activity activity, int lineType, String startFenceId,Integer[] startLevels, HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        /**
         * Unlike the other Model calls here, it takes a Context rather than an Activity and works
         * from a whole TravleOrderResp instead of an order id.
         */
        void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void getStartFencesComplete(List<MapPolygonBean> list);

        void getEndFencesComplete(List<MapPolygonBean> list);

        /**
         * Reports an order lookup together with an int event and a message, so the View gets a
         * status alongside the response rather than through a separate failure callback.
         */
        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);
    }

    abstract class Presenter extends BasePresenter<CityLineAddressSelectContract.View, CityLineAddressSelectContract.Model> {

        public abstract void getStartFences(final Activity context, int cityId,String linePlanId);

        public abstract void getEndFences(final Activity context, int lineType, String startFenceId,Integer[] startLevels);

        public abstract void getOrderDetails(Activity context, String orderId);

        public abstract void repeatCall(final Context context, final TravleOrderResp orderResp);

    }
}
