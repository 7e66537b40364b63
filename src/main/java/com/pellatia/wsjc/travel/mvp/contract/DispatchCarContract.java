/*
 * Contract for a dispatch request. The Presenter's requestDispatchCar takes a DispatchCarReq
 * without a listener, the Model sends it with an HttpOnNextListener, and the View's
 * onRequestSuccess receives only a boolean.
 */
package com.pellatia.wsjc.travel.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.travel.bean.req.DispatchCarReq;

public interface DispatchCarContract {

    interface Model extends BaseModel {
        void requestDispatchCar(Context context, DispatchCarReq request, final HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void onRequestSuccess(boolean success);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 派车请求
         * @param context
         * @param request
         */
        public abstract void requestDispatchCar(Context context, DispatchCarReq request);

    }
}
