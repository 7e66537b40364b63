/*
 * Defines the MVP contract for the electric panel screen. The Presenter declares seven operations:
 * panel info, the power switch, recommendations, more functions, battery BMS info, driving order
 * list and driving order info. The Model offers only commonReq, which takes a prebuilt
 * EcarRequestApi and no listener. Presenter implementations therefore reach the Model through that
 * one generic request. Results come back through nine View callbacks, two of which report failures
 * with a code and message.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricRecommendListResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;

import java.util.List;

public interface ElectricPanelInfoContract {

    interface View extends BaseView {
        void onPanelInfoSuccess(ElectricPanelInfoResp info);

        void onElectricSwitchFail(int code,String message);

        /**
         * Carries an int code alongside the boolean state, unlike the find-bike switch callback.
         */
        void onElectricSwitchSuccess(boolean onOff, int code);


        void recommendListSuccess(List<ElectricRecommendListResp> list);

        void moreFunctionSuccess(List<ElectricMoreFunctionResp> list);

        /**
         * One of the two failure callbacks here, paired by name with getBatteryBmsInfo.
         */
        void batteryBmsInfoFaile(int code, String message);

        void batteryBmsInfoSuccess(ElectricUseBatteryBean bean);

        /**
         * Carries a loadMore flag with the list, the same kind of flag getDrivingOrderList
         * accepts.
         */
        void drivingOrderSuccess(List<ElectricDrivingOrderResp> list, boolean loadMore);

        void drivingOrderInfoSuccess(ElectricDrivingOrderInfoResp resp);
    }

    interface Model extends BaseModel {
        /**
         * The only Model method; it takes no HttpOnNextListener, so no result path is declared on
         * the Model side.
         */
        void commonReq(Context context, EcarRequestApi params);
    }

    /**
     * View and Model here resolve to the nested interfaces of this contract.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getElectricPanelInfo(Context context, String params);

        /**
         * Identifies the target by an int panelId and a String carId rather than one string
         * argument.
         */
        public abstract void electricSwitch(Context context, boolean onOff, int panelId, String carId);

        /**
         * The only request keyed by an int cityCode.
         */
        public abstract void getRecommendList(Context context, int cityCode);

        public abstract void getMoreFunctionList(Context context);
        public abstract void getBatteryBmsInfo(Context context);

        /**
         * orderId is a boxed Long, so it admits null, unlike the primitive long used in
         * ElectricPayContract.
         */
        public abstract void getDrivingOrderList(Context context,Long orderId, String couponNo, boolean loadMore);
        public abstract void getDrivingOrderInfo(Context context);
    }
}
