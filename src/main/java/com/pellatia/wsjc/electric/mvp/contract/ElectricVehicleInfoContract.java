/*
 * Contract for reading and updating vehicle info. The Model offers only commonReq, which takes a
 * prebuilt EcarRequestApi and no listener. It is therefore the one Model method available to both
 * Presenter calls. Results come back through onInfoSuccess with an ElectricVehicleInfoResp and
 * through onUpdateSuccess with no data.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleInfoResp;

public interface ElectricVehicleInfoContract {

    interface View extends BaseView {
        void onInfoSuccess(ElectricVehicleInfoResp infoResp);

        void onUpdateSuccess();
    }

    interface Model extends BaseModel {
        void commonReq(Context context, EcarRequestApi mRequestApi);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getElectricVehicleInfo(Context context);

        public abstract void updateElectricVehicleInfo(Context context, String vehicleNo);
    }

}
