/*
 * MVP contract for enterprise car hailing. First a price is estimated for a MapRouteMsgEntity
 * route and an OrderLocation. The order is then placed from the returned EnterpriseRoutePriceResp
 * and the location, so the order step takes the estimate's result as its input. Model calls report
 * through an HttpOnNextListener, and view callbacks carry a status code and message next to their
 * data.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.wsjc.fast.bean.resp.EnterpriseRoutePriceResp;

public interface FastEnterpriseCarCallContract {
    interface View extends BaseView {
        void callOrderComplete(EnterpriseTravleOrderResp enterpriseTravleOrderResp, int statusCode, String errorMessage);
        void estimatePriceComplete(EnterpriseRoutePriceResp enterpriseRoutePriceResp,int statusCode,String errorMessage);
        /**
         * Separate failure callback for estimates, in addition to the status passed to
         * estimatePriceComplete.
         */
        void estimatePriceListFailure(int status, String message);

    }
    interface Model extends BaseModel {
        /**
         * The parameter enterpriseRoutePriceReq is typed as EnterpriseRoutePriceResp, the same
         * type the estimate callback delivers.
         */
        void callOrder(Activity context, EnterpriseRoutePriceResp enterpriseRoutePriceReq, OrderLocation orderLocationReq,HttpOnNextListener httpOnNextListener);
        void estimatePrice(Activity context, MapRouteMsgEntity routeEntity, OrderLocation orderLocation,HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void estimatePrice(Activity activity,MapRouteMsgEntity routeEntity, OrderLocation orderLocationReq);
        /**
         * Argument order matches the model's callOrder: price bean first, then location.
         */
        public abstract void callOrder(Activity activity, EnterpriseRoutePriceResp enterpriseRoutePriceReq,OrderLocation orderLocationReq);
    }

}
