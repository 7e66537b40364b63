/*
 * Declares the roles for the list of orders paid on behalf of relatives: paging the list, opening
 * one order's details and deleting an order. Each presenter call is mirrored by a model method
 * that adds an HttpOnNextListener, and answers come back through the view.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;

import java.util.List;

public interface RelativePayOrderListContract {
    abstract class Presenter extends BasePresenter<RelativePayOrderListContract.View, RelativePayOrderListContract.Model> {
        public abstract void getRelativePayTravelList(Context context, int pageNum, int priority, MyTravleResp req);
        public abstract void getOrderDetails(Context context, MyTravleResp req);
        /**
         * position is not passed to the model's deleteOrder, so the row index is not part of the
         * request; View.deleteOrderSuccess takes an int position to identify the removed row.
         */
        public abstract void deleteOrder(Context context, String orderStatus, String orderId, int position);
    }

    interface Model extends BaseModel {
        void getRelativePayTravelList(Context context, int pageNum, int priority, MyTravleResp req, HttpOnNextListener
                httpOnNextListener);
        void getOrderDetails(Context context, MyTravleResp req, HttpOnNextListener httpOnNextListener);
        void deleteOrder(Context context, String orderStatus, String orderId, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {
        void getRelativePayTravelSuccess(List<MyTravleResp> mList);
        void getRelativePayTravelFailed(String errorMsg);
        void getOrderDetailsSuccess(TravleOrderResp resp);
        void deleteOrderSuccess(int position);
    }
}
