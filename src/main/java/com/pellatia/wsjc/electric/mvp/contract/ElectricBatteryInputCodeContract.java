/*
 * Defines the View, Model and Presenter for looking up a battery by its number and for binding by
 * token. Model calls report through an HttpOnNextListener, and the Presenter methods mirror them
 * without it.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;

public interface ElectricBatteryInputCodeContract {
    interface View extends BaseView {
        /**
         * Only the lookup result has a View callback, and it carries the detail response with an
         * int state and a message.
         */
        void getBatteryInfo(ElectricBatteryDetailResp detail, int state,String message);
    }

    interface Model extends BaseModel {
        void getBatteryInfo(Context context,String batteryNo, HttpOnNextListener listener);
        void bindBattery(Context context,String token, HttpOnNextListener listener);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getBatteryInfo(Context context,String batteryNo);
        public abstract void bindBattery(Context context,String token);
    }
}
