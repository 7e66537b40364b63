/*
 * Declares the MVP contract for a paged list of enterprise trip orders and for fetching one
 * order's details. Each presenter action has a Model counterpart with the same arguments plus an
 * HttpOnNextListener, and its void return leaves the listener as the only result path. The list
 * reports success and failure separately, while details have only a success callback.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;

import java.util.List;

public interface FastEnterpriseCarTravelListContract {
    abstract class Presenter extends BasePresenter<FastEnterpriseCarTravelListContract.View, FastEnterpriseCarTravelListContract.Model> {
        /**
         * Model.getTravelList takes the same page number and EnterpriseTravleOrderResp in the same
         * order; the parameter is called mPage here and page there.
         */
        public abstract void getTravelList(Context context, int mPage, EnterpriseTravleOrderResp orderResp);
        public abstract void getOrderDetails(Context context, String orderId);
    }

    interface Model extends BaseModel {
        void getTravelList(Context context, int page, EnterpriseTravleOrderResp orderResp, HttpOnNextListener listener);
        void getOrderDetails(Context context, String orderId, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void getTravelListSuccess(List<EnterpriseTravleOrderResp> list);

        /**
         * On failure the view gets only a message string, with no status code, unlike the
         * enterprise trip contract.
         */
        void getTravelListFailed(String message);

        void orderDetailsReqSuccess(EnterpriseTravleOrderResp data);//获取订单详情

    }
}
