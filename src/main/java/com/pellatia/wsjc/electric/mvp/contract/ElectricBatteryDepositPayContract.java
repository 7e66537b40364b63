/*
 * Defines the View, Model and Presenter for paying a battery deposit. selectBaseRule looks up
 * rules by city code, and createOrder places an order for one rule id. Model calls report through
 * an HttpOnNextListener, which the Presenter's methods do not take.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.DepositOrderPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDepositAndRentPackageResp;

public interface ElectricBatteryDepositPayContract {
    interface View extends BaseView {
        void selectBaseRuleSuccess(ElectricDepositAndRentPackageResp api);
        /**
         * The order result arrives with an int state and a message, unlike selectBaseRuleSuccess,
         * which gets only the response.
         */
        void createOrder(DepositOrderPayResp api,int state,String message);
    }

    interface Model extends BaseModel {
        void selectBaseRule(Context context,String cityCode, HttpOnNextListener listener);
        void createOrder(Context context,String ruleId, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void selectBaseRule(Context context,String cityCode);
        public abstract void createOrder(Context context,String ruleId);
    }
}
