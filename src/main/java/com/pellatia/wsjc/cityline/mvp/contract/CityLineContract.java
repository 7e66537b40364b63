/*
 * Declares the Model, View and Presenter roles for looking up an order by id and for repeating a
 * call from an existing order response. Each Presenter method matches a Model method without the
 * HttpOnNextListener. Only the order lookup has a View callback, and it carries the response with
 * an event code and a message.
 */
package com.pellatia.wsjc.cityline.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface CityLineContract {

    interface Model extends BaseModel {

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void repeatCall(Context context, TravleOrderResp orderResp, HttpOnNextListener listener);

    }

    interface View extends BaseView {

        void orderDetailsComplete(TravleOrderResp resp, int event, String msg);

    }

    abstract class Presenter extends BasePresenter<CityLineContract.View, CityLineContract.Model> {

        public abstract void getOrderDetails(Activity context, String orderId);

        public abstract void repeatCall(final Context context, final TravleOrderResp orderResp);

    }
}
