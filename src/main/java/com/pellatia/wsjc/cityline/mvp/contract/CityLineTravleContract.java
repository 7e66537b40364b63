/*
 * Declares the Model, View and Presenter roles for an order in progress: details, evaluation
 * status, confirming, cancelling, a virtual phone, address and arrival confirmation, the travel
 * path, advertisements, changing the end address, refunds and renewed charging. Eight of the
 * fifteen View callbacks carry an event code and a message beside the result, while the others,
 * such as confirm, cancel and the end address updates, have plainer signatures. The Presenter
 * methods follow the Model methods minus the HttpOnNextListener, except orderRefund, which takes a
 * whole TravleOrderResp on the Presenter but only an order id on the Model.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;

import java.util.List;

public interface CityLineTravleContract {

    interface Model extends BaseModel {
        void getOrderDetails(Context context, String orderId, HttpOnNextListener listener);

        void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener listener);

        /**
         * Only confirmOrder and getAdvertiseList take an Activity; the other Model calls work with
         * a plain Context.
         */
        void confirmOrder(Activity activity, String orderId, HttpOnNextListener listener);

        void cancelOrder(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

        void getVirtualPhone(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

        /**
         * The isconfirm flag has a counterpart in the View's confirmAddress(boolean) callback,
         * which gets no event code or message.
         */
        void confirmAddress(Context context, String orderId, boolean isconfirm, HttpOnNextListener listener);

        void confirmArrive(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

        void getTravelPath(Context context, String orderId, HttpOnNextListener listener);

        /**
         * mPlataCityID is a primitive int city id and position is a String. The result reaches the
         * View as a ServiceNoticeBean.
         */
        void getAdvertiseList(Activity activity, int mPlataCityID, String position, HttpOnNextListener listener);

        /**
         * passengerUpdateEndAddressTimes and passengerUpdateEndAddress share the same order id and
         * int type. The first reports a raw HttpResponse to the View, and the second reports only
         * a success signal.
         */
        void passengerUpdateEndAddressTimes(Context context, String orderId, int type, HttpOnNextListener listener);

        void passengerUpdateEndAddress(Context context, String orderId, int type, SearchBean searchBean, HttpOnNextListener httpOnNextListener);

        /**
         * On the Model the refund is keyed by the order id alone, whereas the Presenter's
         * orderRefund takes the whole TravleOrderResp.
         */
        void orderRefund(Context context, String orderId, HttpOnNextListener listener);

        void selectRenewCharging(Context context, String orderId, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);

        void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int event, String msg);

        void confirmComplete();

        void cancelOrderFailure();

        void cancelOrderComplete();

        void getVirtualPhone(String result, int event, String msg);

        void confirmAddress(boolean isconfirm);

        void confirmArriveComplete(int event, String msg);

        /**
         * The path arrives as a list of MapLocation.Location points, with an event code and a
         * message.
         */
        void getTravelPath(List<MapLocation.Location> result, int event, String msg);

        void getAdvertiseListComplete(ServiceNoticeBean result, int event, String msg);

        void passengerUpdateEndAddressTimesSuccess(HttpResponse httpResponse);

        void passengerUpdateEndAddressSuccess();

        /**
         * The refund result is the nested PassengerPayActivityVoEntity of BalancePayResp, while
         * enterprisePaymentComplete gets a whole BalancePayResp. No Model or Presenter method in
         * this contract is named for enterprise payment.
         */
        void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity result, int event, String msg);

        /**
         * Renewed charging yields a list of CharterBusSelectTimeResp from the travel bean package.
         */
        void selectRenewChargingSuccess(List<CharterBusSelectTimeResp> timeRespList);

        void enterprisePaymentComplete(BalancePayResp resp, int event, String msg);

    }

    abstract class Presenter extends BasePresenter<CityLineTravleContract.View, CityLineTravleContract.Model> {

        public abstract void getOrderDetails(final Context context, final String orderId);

        public abstract void getTravelEvaluateStatus(final Context context, final String orderId);

        public abstract void confirmOrder(final Activity context, final String orderId);

        public abstract void cancelOrder(final Context context, final TravleOrderResp orderResp);

        public abstract void getVirtualPhone(final Context context, final TravleOrderResp orderResp);

        public abstract void confirmAddress(final Context context, final String orderId, final boolean isconfirm);

        public abstract void confirmArrive(final Context context, final TravleOrderResp orderResp);

        public abstract void getTravelPath(Context context, String orderId);

        public abstract void getAdvertiseList(Activity activity, int mPlataCityID, String position);

        public abstract void passengerUpdateEndAddressTimes(Context context, String orderId, int type);

        public abstract void passengerUpdateEndAddress(Context context, String orderId, int type, SearchBean searchBean);

        public abstract void orderRefund(Context context, TravleOrderResp result);

        public abstract void selectRenewCharging(Context context, String orderId);

    }
}
