/*
 * Serves four requests: station detail by station number, binding a virtual number to an order, a
 * paged station list around a location, and creating a group chat. The first three go through the
 * contract's model with a listener. createGroupIm instead fills in the given CreateGroupImReq and
 * posts it directly through the ElectricHttpManager singleton. Station detail and number binding
 * report failure as null through their success methods, while the station list has a separate
 * getStationListFail. Every callback skips the view when getView() is null.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.electric.bean.resp.BindVirtualNumberResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;
import com.pellatia.wsjc.electric.bean.resp.IMResp;
import com.pellatia.wsjc.electric.bean.resp.StationInfoVo;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreListContract;

import java.util.List;

public class ElectricStoreListPresenter extends ElectricStoreListContract.Presenter {


    @Override
    public void getStationDetail(Activity activity, String stationNo) {
        mModel.getStationDetailModel(activity, stationNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                StationInfoVo d = httpResponse.getDataBean(StationInfoVo.class);

                if (getView() != null)
                    getView().stationDetailToView(d);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Null stands for failure here, so stationDetailToView has to treat a null
                // argument as a failed lookup.
                if (getView() != null)
                    getView().stationDetailToView(null);
            }
        });
    }

    @Override
    public void bindVirtualNumber(Context context, String orderNumber) {
        mModel.bindVirtualNumber(context, orderNumber, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                BindVirtualNumberResp resp = httpResponse.getDataBean(BindVirtualNumberResp.class);
                if (getView() != null)
                    getView().bindVirtualNumberSuccess(resp);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // As with station detail, a failed binding arrives as null through
                // bindVirtualNumberSuccess, with no code or message.
                if (getView() != null)
                    getView().bindVirtualNumberSuccess(null);
            }
        });
    }

    @Override
    public void getStationList(Activity activity, MapLocation.Location location, int pageNum, int refreshType) {
        // pageNum and refreshType go straight to the model, and this presenter keeps no page
        // state. The view decides how each returned page joins the earlier ones.
        mModel.getStationList(activity, location, pageNum, refreshType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<ElectricStoreListResp> resp = httpResponse.getDataListBean(ElectricStoreListResp.class);

                if (getView() != null)
                    getView().getStationListSuccess(resp);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getView() != null)
                    getView().getStationListFail();

            }
        });
    }

    @Override
    public void createGroupIm(Activity activity, CreateGroupImReq req, boolean isShowPrg) {
        // The path and the progress flag are set here on the caller's request object, replacing
        // anything the caller set for those two fields.
        req.setUrl("/passenger/im/v1/createGroupChat");
        req.setShowProgress(isShowPrg);
        // The result is only delivered to the view when the flag is set
        if (isShowPrg)
            req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                @Override
                public void onNext(HttpResponse httpResponse) {
                    IMResp d = httpResponse.getDataBean(IMResp.class);

                    if (getView() != null)
                        getView().imDataToView(d);
                }

                @Override
                public void onFailure(int statusCode, String msg) {
                    if (getView() != null)
                        getView().imDataToView(null);
                }
            });
        // The post is sent whether or not a listener was attached above. When the flag is false
        // the request still goes out, but no result reaches the view.
        ElectricHttpManager.getInstance().post(activity, req);
    }
}
