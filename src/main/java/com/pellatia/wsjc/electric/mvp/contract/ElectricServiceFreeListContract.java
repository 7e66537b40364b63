/*
 * Contract for listing service-fee records. Model.getServiceFreeList takes only a context and
 * replies through an HttpOnNextListener, and the Presenter declares the same call without the
 * listener.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;

import java.util.List;

public interface ElectricServiceFreeListContract {

    interface View extends BaseView {
        /**
         * The success callback receives the list together with a code and message.
         * getServiceFreeListFail below carries no details at all.
         */
        void getServiceFreeList(List<ElectricServiceFreeDetailResp> list, int code, String msg);

        void getServiceFreeListFail();
    }

    interface Model extends BaseModel {
        void getServiceFreeList(Context context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getServiceFreeList(Context context);
    }


}
