/*
 * Contract for loading the fault details of one order. The Presenter's faultDetail(context,
 * orderId) matches the Model's call minus the HttpOnNextListener, and the View's faultDetail
 * receives an ElectricFaultDetailResp. BasePresenter is parameterised with this file's View and
 * Model, which ties the three together.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultDetailResp;

public interface ElectricReportDetailContract {

    interface View extends BaseView {
        void faultDetail(ElectricFaultDetailResp detailResp);
    }

    interface Model extends BaseModel {
        void faultDetail(Context context, String orderId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void faultDetail(Context context, String orderId);
    }


}
