/*
 * Declares the Model, View and Presenter roles for choosing a city line plan, looking up order
 * details and repeating a call. The Presenter methods mirror the Model methods minus the
 * HttpOnNextListener. The View receives the plans as a list of CityLineSelectResp.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.cityline.bean.resp.CityLineSelectResp;

import java.util.List;

public interface CityLineSelectContract {

    interface Model extends BaseModel {

        /**
         * Takes cityId as a String, while the seat frequency and line address contracts take a
         * city id as a number.
         */
        void getStartlineplanList(Activity activity, String cityId, HttpOnNextListener listener);

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void getStartlineplanListComplete(List<CityLineSelectResp> resps);

        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);

        /**
         * No Model or Presenter method in this contract is named for a code scan. This callback
         * has the same shape as the one on the View of FastSweepCodeContract.
         */
        void sweepCodeRespComplete(TravleOrderResp resp, int event, String msg);

    }

    abstract class Presenter extends BasePresenter<CityLineSelectContract.View, CityLineSelectContract.Model> {

        public abstract void getStartlineplanList(final Activity context, String cityId);

        public abstract void getOrderDetails(Activity context, String orderId);

        public abstract void repeatCall(final Context context, final TravleOrderResp orderResp);

    }
}
