/*
 * Groups the view, model and presenter types for confirming or refusing a parking wait fee. The
 * presenter hands a request bean to the model, which posts it. On success the presenter tells the
 * view the status value that the request already carried.
 */
package com.pellatia.wsjc.subdrive.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.subdrive.bean.ConfirmOrRefuseParkWaitReq;

public interface WaitFeeContract {

    interface View extends BaseView {
        /**
         * Receives the status read back from the request that was sent, not a value parsed from
         * the server reply.
         */
        void onRequestSuccess(int status);
    }

    interface Model extends BaseModel {
        void requestConfirmOrRefuseParkWait(Context context, ConfirmOrRefuseParkWaitReq requestApi, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestConfirmOrRefuseParkWait(Context context, ConfirmOrRefuseParkWaitReq requestApi);
    }

}
