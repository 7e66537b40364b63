/*
 * Declares the MVP contract for picking a zone on a map. The city's zones are looked up by city
 * code, and a zone's points are looked up by an array of fence ids. Both steps also take an int
 * taxiType. Each Model method adds an HttpOnNextListener and returns void, and each result arrives
 * at its own View callback.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.wsjc.fast.bean.FencesResp;

import java.util.List;

public interface FastFenceSelectContract {
    /**
     * Both presenter actions take a Context, and their Model counterparts take the same arguments
     * in the same order plus the listener.
     */
    abstract class Presenter extends BasePresenter<FastFenceSelectContract.View, FastFenceSelectContract.Model> {
        //获取城市的所有划区
        public abstract void getCityFences(Context context,String citycode,int taxiType);

        //获取某划区
        public abstract void getFencePoi(Context context, Integer[] floor_fenceids, int taxiType);

    }

    interface Model extends BaseModel {
        //获取城市的所有划区
        void getCityFences(Context context,String citycod,int taxiType , HttpOnNextListener listener);

        //获取某划区
        void getFencePoi(Context context, Integer[] floor_fenceids , int taxiType , HttpOnNextListener listener);
    }

    interface View extends BaseView {

        /**
         * City zones reach the view already as MapPolygonBean objects rather than as a raw
         * response.
         */
        void getFencesListComplete(List<MapPolygonBean> list);

        /**
         * A single-zone lookup reaches the view as a FencesResp, a different type from the
         * city-wide polygon list.
         */
        void getFencesPoiComplete(FencesResp fencesResp);
        
    }



}
