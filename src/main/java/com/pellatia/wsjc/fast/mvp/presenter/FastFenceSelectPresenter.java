/*
 * Connects the fence-selection screen to its model. Each method passes the caller's arguments to
 * mModel and turns the asynchronous reply into one view callback. getFencePoi parses the reply
 * data as a single FencesResp, and getCityFences parses it as a list of MapPolygonBean. On failure
 * each path reports null through the same callback it uses for success, so the view must treat
 * null as no data.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.mvp.contract.FastFenceSelectContract;

import java.util.List;

public class FastFenceSelectPresenter extends FastFenceSelectContract.Presenter {

    @Override
    public void getFencePoi(Context context, Integer[] fenceIds, int fileType) {
        mModel.getFencePoi(context, fenceIds,fileType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                FencesResp beans = httpResponse.getDataBean(FencesResp.class);
                // The view is checked for null before each callback, so a reply that arrives while
                // no view is attached is dropped.
                if (getView() != null)
                    getView().getFencesPoiComplete(beans);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getFencesPoiComplete(null);
            }
        });
    }

    @Override
    public void getCityFences(Context context, String cityCode, int fileType) {
        mModel.getCityFences(context, cityCode, fileType,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<MapPolygonBean> beans = httpResponse.getDataListBean(MapPolygonBean.class);
                if (getView() != null)
                    getView().getFencesListComplete(beans);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getFencesListComplete(null);
            }
        });
    }
}
