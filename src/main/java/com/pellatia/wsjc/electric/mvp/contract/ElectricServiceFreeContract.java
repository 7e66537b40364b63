/*
 * Contract for service-fee details. The Model has two requests, one keyed by serviceId and one
 * taking only a context, and both answer through an HttpOnNextListener. The Presenter declares
 * both without the listener.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;

public interface ElectricServiceFreeContract {

    interface View extends BaseView {
        /**
         * This is the View's single callback. Besides the response, it receives a status int and a
         * serviceFreeType string.
         */
        void getServiceFreeDetail(ElectricServiceFreeDetailResp detailResp, int status, String serviceFreeType);
    }

    interface Model extends BaseModel {
        void getServiceFreeDetail(Context context, String serviceId, HttpOnNextListener listener);

        void getMyServiceCharge(Context context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getServiceFreeDetail(Context context, String serviceId);

        public abstract void getMyServiceCharge(Context context);
    }


}
