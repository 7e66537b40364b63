/*
 * MVP contract for the main ride-hailing screen. The presenter covers the whole flow: city basic
 * controls, front page content and advertisements, then nearby drivers and price estimates for a
 * MapRouteMsgEntity route with an OrderLocation, and finally placing an order either singly or as
 * an aggregation request. Model requests return void and report through an HttpOnNextListener, and
 * most view callbacks carry a status code and message next to their data. Estimates come in three
 * forms: one single estimate, a list, and other estimates.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.AggregationCallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface FastCallContract {

    interface View extends BaseView {
        /**
         * Receives only a status code, with no payload.
         */
        void getBasicCtrlComplete(int status);
        void estimatePriceComplete(EstimateResp order, int status, String message);
        void estimatePriceListComplete(List<EstimateResp> estimates, int statusCode, String errorMessage);
        /**
         * Separate failure path for list estimates, in addition to the status and message already
         * passed to estimatePriceListComplete.
         */
        void estimatePriceListFailure(int status, String message);
        void getDriverNearListComplete(List<NearDriverResp> nearDrivers,int statusCode, String errorMessage);
        /**
         * Unlike the DriverNearContract version, this callback has no rent price description.
         */
        void callOrderComplete(TravleOrderResp order,int status,String message);
        void getFrontpageComplete(FrontpageResp frontpageResps);
        void getAdvertisementComplete(List<AdvertisementResp> advertisementResps);
        /**
         * Takes a single OtherEstimateResp rather than a list.
         */
        void otherEstimatePriceListComplete(OtherEstimateResp estimates, int statusCode, String errorMessage);
        void querySecurityHintConfComplete(List<SecurityHintResp> hintResps);
    }
    interface Model extends BaseModel{
        void getBasicCtrl(Context context,String cityCode,HttpOnNextListener httpOnNextListener);
        void getDriverNearList(Activity context, OrderLocation orderLocation, String cityCode,HttpOnNextListener httpOnNextListener);
        void estimatePriceList(Activity context, MapRouteMsgEntity routeEntity, OrderLocation orderLocation, HttpOnNextListener httpOnNextListener);
        void otherEstimatePrice(Activity context, MapRouteMsgEntity routeEntity, OrderLocation orderLocation, HttpOnNextListener httpOnNextListener);
        void estimatePrice(Activity context, MapRouteMsgEntity routeEntity, OrderLocation orderLocation, HttpOnNextListener httpOnNextListener);
        void callOrder(Activity context, EstimateResp params,HttpOnNextListener httpOnNextListener);
        /**
         * Here cityCode comes before frontpageType, but the presenter's getFrontpage takes
         * frontpageType first, so arguments must be matched by name and not by position when one
         * calls the other.
         */
        void getFrontpage(Context context, String cityCode, int frontpageType, HttpOnNextListener httpOnNextListener);
        void AggregationCallOrder(Activity context, AggregationCallOrderReq params,HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Same signature as in DriverNearContract: drivers near an OrderLocation within a city
         * code.
         */
        public abstract void getDriverNearList(Activity activity, OrderLocation params,String cityCode);
        public abstract void estimatePriceList(Activity activity, MapRouteMsgEntity routeEntity, OrderLocation orderLocation);
        public abstract void otherEstimatePrice(Activity activity, MapRouteMsgEntity routeEntity, OrderLocation orderLocation);
        public abstract void estimatePrice(Activity activity, MapRouteMsgEntity routeEntity, OrderLocation orderLocation);
        public abstract void callOrder(Activity activity, EstimateResp params);
        public abstract void getBasicCtrl(Activity activity,String cityCode);
        public abstract void getFrontpage(Context context,int frontpageType, String cityCode);
        /**
         * getAdvertisement has no model counterpart in this contract; its view callback is
         * getAdvertisementComplete.
         */
        public abstract void getAdvertisement(Context context,int terminalBusiness,String cityCode);
        /**
         * Takes an AggregationCallOrderReq instead of callOrder's EstimateResp, and the view has
         * no separately named callback for it.
         */
        public abstract void AggregationCallOrder(Activity activity, AggregationCallOrderReq params);
    }
}
