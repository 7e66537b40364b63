/*
 * Contract for a station list and its follow-up actions. The Model fetches the list near a
 * MapLocation.Location with a service-filter int and a page size, fetches one station by id, and
 * binds a virtual number. Each replies through an HttpOnNextListener. The Presenter mirrors these
 * three without the listener and adds createGroupIm, which has no Model counterpart here.
 */
package com.pellatia.wsjc.electric.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.bean.resp.IMResp;
import com.pellatia.wsjc.electric.bean.resp.StationInfoVo;

import java.util.List;

public interface ElectricStoreListContract {

    interface View extends BaseView {
        void getStationListSuccess(List<ElectricStoreListResp> list);

        void getStationListFail();

        void stationDetailToView(StationInfoVo stationInfoVo);

        void bindVirtualNumberSuccess(BindVirtualNumberResp resp);

        void imDataToView(IMResp imData);
    }

    interface Model extends BaseModel {

        void getStationList(Activity activity, MapLocation.Location location, int passengerOrAllService, int pageSize, HttpOnNextListener listener);

        /**
         * The Presenter exposes this as getStationDetail, and its result type for the View is
         * StationInfoVo rather than ElectricStoreListResp.
         */
        void getStationDetailModel(Activity activity, String stationId, HttpOnNextListener listener);

        void bindVirtualNumber(Context context, String createGroupImData, HttpOnNextListener listener);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getStationDetail(Activity activity, String stationId);

        public abstract void getStationList(Activity activity, MapLocation.Location location, int passengerOrAllService, int pageSize);

        public abstract void bindVirtualNumber(Context activity, String createGroupImData);

        /**
         * Takes a typed CreateGroupImReq plus an isProvider flag, whereas bindVirtualNumber takes
         * its group data as a String. IM results reach the View as IMResp through imDataToView.
         */
        public abstract void createGroupIm(Activity activity, CreateGroupImReq createGroupImData, boolean isProvider);

    }


}
