/*
 * Declares the MVP contract for calling a taxi right away. Presenter methods take the user's
 * request, Model methods take the same inputs plus an HttpOnNextListener for the network result,
 * and View methods receive the outcomes. callOrder takes the EstimateResp that
 * estimatePriceComplete delivers, so the estimate comes first. getAdvertisement has no Model
 * counterpart here, and querySecurityHintConfComplete has no matching Presenter request.
 */
package com.pellatia.wsjc.taxi.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

/**
 * 类描述: 即刻约车契约类
 */
public interface TaxiCallContract {

    interface Model extends BaseModel {
        /**
         * Estimates a fare from the planned route and the order's locations.
         */
        void estimatePrice(Activity activity, MapRouteMsgEntity mapRouteMsgEntity, OrderLocation orderLocation, HttpOnNextListener listener);

        /**
         * Places the order from an earlier estimate rather than from raw route data.
         */
        void callOrder(Activity activity, EstimateResp estimateResp, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void estimatePriceComplete(EstimateResp estimateResp, int type, String message);

        void callOrderComplete(TravleOrderResp travleOrderResp, String typeName, int type, String message);

        void getAdvertisementComplete(List<AdvertisementResp> advertisementResps);

        void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList);
    }

    abstract class Presenter extends BasePresenter<TaxiCallContract.View, TaxiCallContract.Model> {

        public abstract void estimatePrice(Activity activity, MapRouteMsgEntity mapRouteMsgEntity, OrderLocation orderLocation);

        public abstract void callOrder(Activity activity, EstimateResp estimateResp);

        public abstract void getAdvertisement(Context activity, int cityCode, String adSharingWay);
    }


}
