/*
 * Declares the roles for the screen that shows all orders paid through one relative number. Each
 * presenter method has a model twin that takes the same inputs plus an HttpOnNextListener, and the
 * view receives results as typed callbacks.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberOrderInfoResp;

import java.util.List;

/**
 * 亲情号-查看全部订单
 */

public interface RelativeNumberOrderDetailsContract {
    abstract class Presenter extends BasePresenter<RelativeNumberOrderDetailsContract.View, RelativeNumberOrderDetailsContract.Model> {
        /**
         * pageNum selects the page of the relative's paid orders. optType is a String here but an
         * int in getOrderInfoTotal, so callers must convert between the two.
         */
        public abstract void getRelativePayOrderList(Context context, long targetUid, String optType, int pageNum);
        public abstract void getOrderInfoTotal(Context context, long targetUid, int optType);
        public abstract void getOrderDetails(Context context, String orderId);
    }

    interface Model extends BaseModel {
        void getRelativePayOrderList(Context context, long targetUid, String optType, int pageNum, HttpOnNextListener httpOnNextListener);
        void getOrderInfoTotal(Context context, long targetUid, int optType, HttpOnNextListener httpOnNextListener);
        void getOrderDetails(Context context, String orderId, HttpOnNextListener httpOnNextListener);
    }

    /**
     * Only the list call has a failure callback; the totals and details calls report success
     * alone.
     */
    interface View extends BaseView {
        void getRelativePayOrderListSuccess(List<MyTravleResp> mList);
        void getRelativePayOrderListFailed(String msg);
        void getOrderInfoTotalSuccess(RelativeNumberOrderInfoResp resp);
        void getOrderDetailsSuccess(TravleOrderResp resp);
    }
}
