/*
 * MVP contract for airport pick-up and drop-off. Each presenter query takes the calling Activity
 * and pairs with one model request: terminals by city code, flight info from an AirportPickupReq,
 * the use-car start-time configuration, and the third-party service. Model requests return void
 * and deliver results through an HttpOnNextListener, so outcomes reach the view later through its
 * matching callbacks.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.FlightInfo;
import com.pellatia.wsjc.fast.bean.ATServicceResp;
import com.pellatia.wsjc.fast.bean.AirportDropOffResp;
import com.pellatia.wsjc.fast.bean.AirportPickupReq;
import com.pellatia.wsjc.fast.bean.DataStrBean;

import java.util.List;

/**
 * @描述： 接送机
 */
public interface AirportTransferContract {
    interface View extends BaseView{
        void terminalByCityName(List<AirportDropOffResp> tmpList);
        void putFlightInfo(List<FlightInfo> fightinfos);
        void putTimeConfig(List<DataStrBean> tmpList);
        void thirdService(ATServicceResp city);
        /**
         * One failure callback serves all four requests, and its signature names no request, so
         * failures can be told apart only by status and message.
         */
        void onFailure(int status, String message);
    }

    interface Model extends BaseModel{
        void getTerminalByCityName(Activity context,String cityCode,HttpOnNextListener httpOnNextListener);
        void getFlightInfo(Activity context,AirportPickupReq params,HttpOnNextListener httpOnNextListener);
        void getUseCarStartTimeConfig(Activity context,HttpOnNextListener httpOnNextListener);
        void getThirdService(Activity context,HttpOnNextListener httpOnNextListener);

    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void queryTerminalByCityName(Activity activity,String cityCode);
        public abstract void queryFlightInfo(Activity activity,AirportPickupReq params);
        public abstract void queryUseCarStartTimeConfig(Activity activity);
        /**
         * requestService pairs with the model's getThirdService and with the view's thirdService
         * callback, whose parameter is named city.
         */
        public abstract void requestService(Activity activity);
    }
}
