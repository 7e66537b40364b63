/*
 * Declares the Model, View and Presenter roles for the city line home screen: order details,
 * repeat calls, start line plans, the running order and start fences. Every Presenter method has a
 * matching Model method that also takes an HttpOnNextListener. The View has a callback for each
 * lookup except repeatCall. It receives line plans and fences as lists and the running order as
 * one OngoingOrderBean.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface CityLineHomeContract {

    interface Model extends BaseModel {

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

        void getStartlineplan(Activity activity, int type, Integer[] levels, HttpOnNextListener listener);

        /**
         * Takes only a Context, so the running order lookup needs no order id.
         */
        void getRunningOrderV2(Context context, HttpOnNextListener listener);

        /**
         * Here the start level is passed as a single String, whereas getStartlineplan takes its
         * levels as an Integer array.
         */
        void getStartFences(final Activity context, int lineType, String startLevel, HttpOnNextListener listener);
    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);

        void getStartlineplanComplete(List<StartlineplanResp> resps);

        void getRunningOrderV2Complete(OngoingOrderBean bean);

        /**
         * Named like the request method on the Model and Presenter, but on the View it receives
         * the resulting fence list.
         */
        void getStartFences(final List<MapPolygonBean> fences);
    }

    abstract class Presenter extends BasePresenter<CityLineHomeContract.View, CityLineHomeContract.Model> {

        public abstract void getStartFences(final Activity context, int lineType, String startLevel);

        public abstract void getOrderDetails(Activity context, String orderId);

        public abstract void repeatCall(final Context context, final TravleOrderResp orderResp);

        public abstract void getStartlineplan(final Activity context, int type, Integer[] levels);

        public abstract void getRunningOrderV2(final Context context);

    }
}
