/*
 * MVP contract for estimating a trip price and then placing the order. The Model takes an
 * HttpOnNextListener and sends each request. The Presenter exposes the same two operations without
 * a listener, and the View receives each outcome with a status code and a message. callOrder is
 * built from the EstimateResp of an earlier estimate, so ordering follows estimating.
 */
package com.pellatia.wsjc.specialcar.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface SpecialcarCallContract {

    interface Model extends BaseModel {

        /**
         * msgEntity carries the route duration and distance and may be null; orderLocation
         * supplies the endpoints, the order type and the pay type.
         */
        void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation, HttpOnNextListener listener);

        void callOrder(Activity activity, EstimateResp estimateResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void estimatePriceComplete(EstimateResp estimateResp, int status, String msgContent);

        /**
         * Along with the created order, status and message, the completion also carries an account
         * id.
         */
        void callOrderComplete(TravleOrderResp travleOrderResp, String accountId, int status, String msgContent);

    }


    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation);

        public abstract void callOrder(Activity activity, EstimateResp estimateResp);

    }

}
