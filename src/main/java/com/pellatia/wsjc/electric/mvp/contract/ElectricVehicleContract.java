/*
 * Contract for the vehicle list screen. The Model loads vehicle list info, taking vehicleNo as an
 * int, and a goods index, each through an HttpOnNextListener. The Presenter declares both calls
 * without it.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleListResp;
import com.pellatia.passenger_adapter.bean.MessageBean;

import java.util.List;

public interface ElectricVehicleContract {

    interface View extends BaseView {
        void getVehicleListInfo(List<ElectricVehicleListResp> vehicleList);

        /**
         * getAdvertList has no matching Model or Presenter request in this contract, so advert
         * data comes from outside it.
         */
        void getAdvertList(List<MessageBean> adverts);

        /**
         * goodsIndex hands the View a raw JSON string rather than a parsed response.
         */
        void goodsIndex(String json);
    }

    interface Model extends BaseModel {
        void getVehicleListInfo(Context context, int vehicleNo, HttpOnNextListener listener);

        void goodsIndex(Context context, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getVehicleListInfo(Context context, int vehicleNo);

        public abstract void goodsIndex(Context context);
    }

}
