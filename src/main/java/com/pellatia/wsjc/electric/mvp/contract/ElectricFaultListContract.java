/*
 * Defines the MVP contract for fetching a feedback list with only a context. The outcome reaches
 * the View either as requestSuccess with a list of ElectricFaultListResp or as requestFail with no
 * details.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultListResp;

import java.util.List;

public interface ElectricFaultListContract {

    interface View extends BaseView {
        void requestFail();
        void requestSuccess(List<ElectricFaultListResp> submitBeans);
    }

    interface Model extends BaseModel {
        void feedbackList(Context context, HttpOnNextListener listener);
    }

    /**
     * The unqualified Model resolves to the nested ElectricFaultListContract.Model, because Java
     * looks up member types of the enclosing interface first.
     */
    abstract class Presenter extends BasePresenter<ElectricFaultListContract.View,Model> {
        public abstract void feedbackList(Context context);
    }

}
