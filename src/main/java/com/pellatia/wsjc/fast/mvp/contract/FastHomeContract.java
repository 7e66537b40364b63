/*
 * Declares the MVP contract for the main booking home screen. The presenter asks for the ongoing
 * order, notices, repeat calls, order details and ride-car front-page data. It also asks for city
 * zones, epidemic zones, zone points and advertisements. Each Model method mirrors its presenter
 * action with an HttpOnNextListener added and a void return, and the View callbacks receive the
 * typed results. Zones and notices are keyed by a city code string, while advertisements take a
 * taxiType as well.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.wsjc.fast.bean.FencesResp;

import java.util.List;

public interface FastHomeContract {
    /**
     * As in the other contracts, the bare View and Model resolve to the nested interfaces below.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRunningOrderV2(Context context);

        /**
         * Notices take an Activity rather than a plain Context, plus an int scene value and a city
         * code, in the same order as Model.getAdvertiseList.
         */
        public abstract void getAdvertiseList(Activity context, int noticesSceneEnum, String addressCityCode);

        /**
         * A repeat call is made from the whole TravleOrderResp, not just an order number.
         */
        public abstract void repeatCall(Context context, TravleOrderResp travleOrderResp);

        public abstract void getOrderDetails(Activity activity, String orderno);

        /**
         * The int rideCarScene is passed alongside the city code, and its result comes back
         * through getRideCarComplete as a FrontpageResp.
         */
        public abstract void getRideCar(Context context, String citycode, int rideCarScene);

        public abstract void getCityFences(Context context, String citycode);

        public abstract void getCityEpidemicFences(Context context, String citycode);

        /**
         * Fence ids are a boxed Integer array, so individual elements can be null. Unlike the
         * zone-select contract, this version takes no taxiType.
         */
        public abstract void getFencePoi(Context context, Integer[] floor_fenceids);

        /**
         * Advertisements are requested by taxiType and city code, and the typed result comes back
         * to the view through getAdvertisementComplete as a list.
         */
        public abstract void getAdvertisement(Context context, int taxiType, String cityCode);

    }

    interface Model extends BaseModel {
        void getAdvertiseList(Activity context, int noticesSceneEnum , String cityCode , HttpOnNextListener listener);

        void getRunningOrderV2(Context context, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderno, HttpOnNextListener listener);

        /**
         * The city-code parameter is spelled citycod here and citycode on the presenter; only the
         * position matters to callers.
         */
        void getCityFences(Context context,String citycod  , HttpOnNextListener listener);

        void getCityEpidemicFences(Context context,String citycod  , HttpOnNextListener listener);

        void getFencePoi(Context context,Integer[] floor_fenceids , HttpOnNextListener listener);

        void getRideCar(Context context,String citycode,int rideCarScene ,HttpOnNextListener listener);

    }

    interface View extends BaseView {
        /**
         * Notice results come with an int status and an error message next to the
         * ServiceNoticeBean, so failure handling happens inside this callback.
         */
        void getAdvertiseListComplete(ServiceNoticeBean noticeBean , int status , String errorMsg);

        void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean);//获取自动派单订单

        void orderDetailsComplete(TravleOrderResp travleOrderResp, int status,String message);

        void querySecurityHintConfComplete(List<SecurityHintResp> list);//加载安全提示语

        /**
         * City zones reach the view as MapPolygonBean objects, while a single zone's points arrive
         * separately as FencesResp.
         */
        void getFencesListComplete(List<MapPolygonBean> list);

        void getFencesPoiComplete(FencesResp fencesResp);

        /**
         * An epidemic-zone lookup by city code reaches the view as an EpidemicConfResp, not as
         * polygons like the ordinary city zones.
         */
        void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp);

        void getAdvertisementComplete(List<AdvertisementResp> data);

        void getRideCarComplete(FrontpageResp frontpageResp);

    }

}
