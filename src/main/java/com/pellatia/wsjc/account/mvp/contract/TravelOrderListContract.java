/*
 * Declares the roles for the trip list page. The presenter pages through trips, loads one order's
 * details, deletes an order and also handles transport orders, and each of these is matched by a
 * model method that adds an HttpOnNextListener. Results reach the view through list, failure,
 * detail and delete callbacks.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;

import java.util.List;

/**
 * 行程列表页
 */
public interface TravelOrderListContract {

    abstract class Presenter extends BasePresenter<TravelOrderListContract.View, TravelOrderListContract.Model> {

        public abstract void getTravelList(Context context, int pageNum, int pageSize, MyTravleResp req);
        /**
         * The presenter takes an int named pageNum here, while the model's getOrderDetails puts
         * its int after req and names it position.
         */
        public abstract void getOrderDetails(Context context, int pageNum, MyTravleResp req);
        /**
         * The model's deleteOrder receives only orderNo; the row index comes back through
         * View.deleteOrderSuccess.
         */
        public abstract void deleteOrder(Context context, String orderNo, int position);
        public abstract void getTranSportOrderList(Context context, MyTravleResp req);
        /**
         * Takes an Activity rather than a Context, and so does the model variant.
         */
        public abstract void getTransportOrderDetails(Activity activity,String orderNo);
    }
    interface Model extends BaseModel {

        void getTravelList(Context context, int pageNum, int pageSize, MyTravleResp req,
                                    HttpOnNextListener httpOnNextListener);
        void getOrderDetails(Context context, MyTravleResp req, int position, HttpOnNextListener httpOnNextListener);
        void deleteOrder(Context context, String orderNo, HttpOnNextListener httpOnNextListener);
        void getTranSportOrderList(Context context, MyTravleResp req,
                                            HttpOnNextListener httpOnNextListener);
        void  getTransportOrderDetails(Activity activity,String orderNo, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {
        void travleReqSuccess(List<MyTravleResp> mList);
        void travleReqFailed(String errorMsg);
        void orderDetailsReqSuccess(TravleOrderResp resp);
        void deleteOrderSuccess(int position);
    }
}
