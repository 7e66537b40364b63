/*
 * MVP contract for a trip's fee details screen: fetch the fee breakdown by order number, look up
 * the appeal state by order id, and request a virtual phone for a TravleOrderResp. Each model call
 * reports through an HttpOnNextListener, and only requestFeeDetails types it as
 * HttpOnNextListener<HttpResponse>.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.travel.bean.resp.OrderFeeDetailResp;

public interface DrivingExpensesContract {
    interface View extends BaseView{
        /**
         * Takes an OrderFeeDetailResp, a bean from the travel package rather than the fast
         * package.
         */
        void showFeeDetails(OrderFeeDetailResp details);
        void appealInfoState(AppealStateResp state);
    }
    interface Model extends BaseModel{
        void requestFeeDetails(Context context,String orderNo,HttpOnNextListener<HttpResponse> httpOnNextListener);
        void appealInfoState(Activity context, String orderId, HttpOnNextListener httpOnNextListener);
        /**
         * No View callback pairs with this request.
         */
        void getVirtualPhone(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener httpOnNextListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void requestFeeDetails(Context context,String orderNo);
        public abstract void appealInfoState(Activity context,String orderId);
        /**
         * Takes a Context like requestFeeDetails, while appealInfoState needs an Activity.
         */
        public abstract void getVirtualPhone(Context context, TravleOrderResp travleOrderResp);
    }

}
