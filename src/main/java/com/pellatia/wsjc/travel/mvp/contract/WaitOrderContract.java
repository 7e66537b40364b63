/*
 * Contract for the waiting-for-pickup stage: cancelling, listing nearby drivers, switching to an
 * instant order, re-calling, dispatch while waiting, advertisements, mark-up settings and tips,
 * estimate lists and appending car types. The Model declares only four of these calls, each
 * reporting through an HttpOnNextListener, and the View declares a callback for each result. The
 * Presenter exposes every operation without a listener and is typed to these nested interfaces.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

/**
 * 等待接驾
 */

public interface WaitOrderContract {
    interface Model extends BaseModel {
        /**
         * Takes the whole order with no advancedCancel argument, unlike CommonTravellingContract's
         * cancelOrder.
         */
        void cancelOrder(Context context,TravleOrderResp orderResp,HttpOnNextListener listener);
        void getDriverNearList(Context context,OrderLocation location,String tag,HttpOnNextListener listener);
        /**
         * The Presenter passes its orderId into the tag position here, while senceCode keeps its
         * name.
         */
        void switchInstantOrder(Context context,String tag,String senceCode,HttpOnNextListener listener);

        void repeatCall(Context context, String tag, int type, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void cancelOrderComplete();
        void cancelOrderFailure();
        void switchInstantOrderComplete(TravleOrderResp orderResp, int status, String message);
        void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList);
        void getDispatchDetailComplete(DispatchDetailBean orderResp);
        void addMarkUpComplete(boolean status,String message);
        /**
         * The estimate list comes with bestMarkUp as an int and basePrice as a String.
         */
        void estimatePriceListComplete(List<EstimateResp> list, int bestMarkUp, String basePrice);
        /**
         * The nearby-driver list comes with number as an int and price as a String.
         */
        void getDriverNearListComplete(List<NearDriverResp> list, int number, String price);
        void querySecurityHintConfComplete(List<SecurityHintResp> list);
        void appendCarTypesSuccess();
        /**
         * The failure carries carNum, the name the Presenter's repeatCall uses for its int.
         */
        void appendCarTypesFailed(int carNum, String message);
    }

    /**
     * dispatchKeepWaiting, getAdvertisement, getMarkUpSetting, addMarkUp, getEstimatePriceList and
     * appendCarTypes have no matching method in this Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         *取消订单
         * @param context
         * @param orderResp
         */
        public abstract void cancelOrder(Context context,TravleOrderResp orderResp);
        /**
         *查询附近司机列表
         * @param context
         * @param location
         */
        public abstract void getDriverNearList(Context context,OrderLocation location,String tag);
        /**
         *切换下单
         * @param context
         * @param orderId
         * @param senceCode
         */
        public abstract void switchInstantOrder(Context context,String orderId,String senceCode);
        /**
         *附近司机无应答时，可点击下单调度
         * @param context
         * @param orderId
         */
        public abstract void dispatchKeepWaiting(Context context,String orderId);

        /**
         *获取广告内容
         * @param context
         * @param orderNo
         * @param packId
         */
        public abstract void getAdvertisement(Context context,int orderNo,String packId);
        /**
         *查询加价设置
         * @param context
         * @param packId
         */
        public abstract void getMarkUpSetting(Context context,String packId);
        /**
         *小费加价
         * @param context
         * @param orderId
         * @param money
         */
        public abstract void addMarkUp(Context context,String orderId, double money);
        /**
         *查询预估价格列表
         * @param context
         * @param orderId
         */
        public abstract void getEstimatePriceList(Context context,String orderId);

        /**
         * carNum sits in the int position of the Model's repeatCall, whose parameter is named
         * type.
         */
        public abstract void repeatCall(Context context, String orderId, int carNum);

        /**
         * Takes the estimate list itself; the View's appendCarTypesSuccess and
         * appendCarTypesFailed are the matching callbacks by name.
         */
        public abstract void appendCarTypes(Context context, String orderNo, List<EstimateResp> estimateList);
    }
}
