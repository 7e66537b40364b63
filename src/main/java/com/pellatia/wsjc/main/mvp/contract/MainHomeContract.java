/*
 * Defines the home screen's MVP contract. Model methods start requests for running orders, order
 * details, city fences, fence POIs and front-page data, and they report to the supplied
 * HttpOnNextListener. The View offers one void callback per kind of result. The abstract Presenter
 * is tied to these types through BasePresenter and mostly mirrors the Model calls without the
 * listener. getMemberInfo and getAdvertisement have no Model method here, so the concrete
 * presenter has to make those requests some other way.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MemberInfoBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.fast.bean.FencesResp;

import java.util.List;

public interface MainHomeContract {
    public interface View extends BaseView {
        void getMemberInfoComplete(MemberInfoBean memberInfoBean);

        void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean);

        /**
         * The View has this single order-details callback for both Model order-detail requests,
         * and it carries errorCode and errorMessage for failures alongside the response.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String errorMessage);

        void getFencesListComplete(List<MapPolygonBean> fencesResp);

        void getFencesPoiComplete(FencesResp fencesResp);

        void getAdvertisementComplete(List<AdvertisementResp> advertisementResp);

        void getRideCarComplete(FrontpageResp frontpageResp);

        void querySecurityHintConfComplete(List<SecurityHintResp> resp);

        void getEpidemicConfComplete(EpidemicConfResp resp);
    }

    public interface Model extends BaseModel {
        void getRunningOrderV2(Context context, HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        /**
         * The final modifier on a parameter of an interface or abstract method is not part of the
         * signature, so it binds neither implementations nor callers.
         */
        void getCityFences(final Context context, String cityCode, HttpOnNextListener listener);

        /**
         * The boxed Integer[] can hold null entries, which an int[] could not. The matching View
         * result arrives as one FencesResp rather than a list.
         */
        void getFencePoi(Context context, Integer[] ids, HttpOnNextListener listener);

        /**
         * Presenter.getRideCar names its int frontPageId, and that value lines up with this type
         * parameter by position.
         */
        void getRideCar(Context context, String cityCode, int type, HttpOnNextListener listener);

        void getCityEpidemicFences(Context context, String cityCode, HttpOnNextListener listener);
    }

    public static abstract class Presenter extends BasePresenter<MainHomeContract.View, MainHomeContract.Model> {
        /**
         * errorCode is passed in by the caller rather than returned, and no Model method in this
         * contract fetches member info.
         */
        public abstract void getMemberInfo(Context context, int errorCode);

        public abstract void getRunningOrderV2(final Context context);

        public abstract void getOrderDetails(Activity activity, String orderId);

        public abstract void getTransportOrderDetails(Activity activity, String orderId);

        public abstract void getCityFences(final Context context, String cityCode);

        public abstract void getFencePoi(Context context, Integer[] poiIds);

        /**
         * Takes a city name, while the other city-scoped calls here take a city code.
         */
        public abstract void getAdvertisement(final Context context, int type, String cityName);

        public abstract void getRideCar(final Context context, String cityCode, int frontPageId);

        public abstract void getCityEpidemicFences(final Context context, String cityCode);
    }
}
