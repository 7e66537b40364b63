/*
 * Defines the View, Model and Presenter for listing the user's coupons from an EcarRequestApi
 * built by the caller. The Model reports through an HttpOnNextListener, and the View receives the
 * result as a list of ElectricCouponResp.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponResp;

import java.util.List;

public interface ElectricCouponListContract {
    interface View extends BaseView {
        void myCouponList(List<ElectricCouponResp> couponRespList);
    }

    interface Model extends BaseModel {
        void myCouponList(Activity activity, EcarRequestApi ecarRequestApi,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void myCouponList(Activity activity, EcarRequestApi ecarRequestApi);
    }
}
