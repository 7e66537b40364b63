/*
 * Defines the MVP contract for the payment screen: package list, city code lookup, package order
 * creation, deposit order creation, best coupon lookup and package categories. Each of the six
 * Presenter methods mirrors a Model method minus the HttpOnNextListener. The View declares seven
 * callbacks. Both order callbacks and the package list failure carry an int type and a message.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCityResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPackageCategoryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPayResp;
import com.pellatia.wsjc.electric.bean.resp.MaxCouponResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;

import java.util.List;

public interface ElectricPayContract {

    interface View extends BaseView {
        void payPackageListSuccess(List<ElectricPayResp> respList);
        /**
         * The only dedicated failure callback in this View.
         */
        void payPackageListFail(int type, String message);
        void getCityCodeByUId(ElectricCityResp resp);
        /**
         * Success and failure share this callback, which passes the response with an int type and
         * a message; createDepositOrder's callback uses the same pattern.
         */
        void createOrder(OrderPayResp resp, int type, String message);
        void createDepositOrder(DepositOrderPayResp resp, int type, String message);
        void maxCouponListSuccess(MaxCouponResp resp);
        void packageCategoryForShow(ElectricPackageCategoryResp resp);
    }

    interface Model extends BaseModel {
        /**
         * getPackageList, getCityCodeByUId and getMaxCouponList require an Activity, while the
         * order and category calls accept any Context.
         */
        void getPackageList(Activity context, String params, HttpOnNextListener listener);
        void getCityCodeByUId(Activity context, HttpOnNextListener listener);
        /**
         * Takes an int named params and a long batteryCardId, unlike the string arguments most
         * other calls use.
         */
        void createOrder(Context context, int params, long batteryCardId, HttpOnNextListener listener);
        void createDepositOrder(Context context, String cabinetId, HttpOnNextListener listener);
        /**
         * Pairs a string orderType with a long params.
         */
        void getMaxCouponList(Activity context, String orderType, long params, HttpOnNextListener listener);
        void packageCategoryForShow(Context context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPackageList(Activity context, String params);
        public abstract void getCityCodeByUId(Activity context);
        public abstract void createOrder(Context context, int params, long batteryCardId);
        public abstract void createDepositOrder(Context context, String cabinetId);
        public abstract void getMaxCouponList(Activity context, String orderType, long params);
        public abstract void packageCategoryForShow(Context context);
    }
}
