/*
 * Defines the View, Model and Presenter for choosing a coupon and changing which coupon is bound,
 * both driven by an Activity and an EcarRequestApi. Model calls report through an
 * HttpOnNextListener, which the Presenter methods omit.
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

public interface ElectricCouponContract {
    interface View extends BaseView {
        void chooseCouponList(List<ElectricCouponResp> chooseCouponRespList);
        /**
         * A successful rebind is reported with no data, while the choose call delivers a list of
         * ElectricCouponResp.
         */
        void changeBindCouponSuccess();
    }

    interface Model extends BaseModel {
        void chooseCouponList(Activity activity, EcarRequestApi ecarRequestApi,HttpOnNextListener listener);
        void changeBindCoupon(Activity activity, EcarRequestApi ecarRequestApi,HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void chooseCouponList(Activity activity, EcarRequestApi ecarRequestApi);
        public abstract void changeBindCoupon(Activity activity, EcarRequestApi ecarRequestApi);
    }
}
