/*
 * Contract for loading one store's detail by storeId. The Model takes an Activity and replies
 * through an HttpOnNextListener, and the Presenter declares the same call without it. The View's
 * storeDetailSuccess receives an ElectricStoreListResp, the same type used for list entries.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;

public interface ElectricStoreDetailContract {

    interface View extends BaseView {
        void storeDetailSuccess(ElectricStoreListResp storeListResp);
    }

    interface Model extends BaseModel {
        void getStoreDetail(Activity activity, String storeId, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getStoreDetail(Activity activity, String storeId);
    }


}
