/*
 * Declares the Model, View and Presenter roles for calling a city line car: estimating prices for
 * a route, then placing an order with a chosen payment type. The View has separate complete and
 * failure callbacks for estimates, and each one carries an event code and a message. Placing an
 * order has only a complete callback, which carries the order response and its id.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;

import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface CityLineCallContract {

    interface Model extends BaseModel {

        void estimatePriceList(Activity activity, MapRouteMsgEntity routeMsg, OrderLocation orderLocation, HttpOnNextListener listener);

        /**
         * Takes the start location and a PayTypeListBean, so a payment type has to be chosen
         * before this call is made.
         */
        void callOrderAndPay(Activity activity, OrderLocation mStartLocation, PayTypeListBean payType, HttpOnNextListener listener);

    }

    interface View extends BaseView {
        void estimatePriceListComplete(List<EstimateResp> list, int event, String msg);

        void estimatePriceListFailure(int event, String msg);

        /**
         * Gets the order response and a separate orderId string, together with the event code and
         * the message.
         */
        void callOrderAndPayComplete(TravleOrderResp resp, String orderId, int event, String msg);

    }

    abstract class Presenter extends BasePresenter<CityLineCallContract.View, CityLineCallContract.Model> {

        public abstract void estimatePriceList(Activity context, MapRouteMsgEntity routeMsg, OrderLocation orderLocation);

        public abstract void callOrderAndPay(final Activity context, final OrderLocation mStartLocation, final PayTypeListBean payType);

    }
}
