/*
 * Defines the View, Model and Presenter for a paged list of battery change records, filtered by a
 * start time and an end time given as strings. The Model reports through an HttpOnNextListener,
 * and the Presenter omits it.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeRecordResp;

import java.util.List;

public interface ElectricChangeRecordContract {
    interface View extends BaseView {
        void requestSuccess(List<ElectricChangeRecordResp> changeBatteryInfoList);
        /**
         * Failure carries no state and no message.
         */
        void requestFail();
    }

    interface Model extends BaseModel {
        void getOrderRecordList(Context context, String startTime,String endTime,int pageNo, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderRecordList(Context context, String startTime,String endTime,int pageNo);
    }
}
