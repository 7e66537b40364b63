/*
 * Handles the search page's address and history requests: saving and listing common addresses,
 * adding, listing and clearing search history, and deleting a common address. Each request is
 * posted through the HttpManager singleton, and results go to the caller's listener. User id and
 * map type are read from the DeviceManager singleton at call time. Clearing history depends on
 * login state: with a token it asks the server to delete, and without one it wipes the locally
 * stored history instead.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.CommonAddressBean;
import com.pellatia.wsjc.main.bean.req.AddressReq;
import com.pellatia.wsjc.main.bean.req.ClearSearchHistoryReq;
import com.pellatia.wsjc.main.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.bean.req.SearchHistoryReq;
import com.pellatia.wsjc.main.mvp.contract.SearchActivityContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SearchActivityModule implements SearchActivityContract.Model {


    @Override
    public void setAddressReq(Context context, AddressReq req, HttpOnNextListener listener) {
        //覆盖常用地址 接口一样
        req.setUrl("/passenger/personal/addCommonAddress");
        // The caller's AddressReq is reused as the request itself, so its fields are sent as the
        // caller filled them, with only URL and listener written here.
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getAddressReq(Context context, HttpOnNextListener listener) {
        CommonAddressBean req=new CommonAddressBean();
        // The map type sent is the numeric value of DeviceManager's current map enum, so common
        // addresses are fetched for the map in use.
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setUrl("/passenger/personal/commonAddress");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void setAddressHistory(SearchHistoryEntity req, HttpOnNextListener listener) {
        // The caller's entity is reused as the request, with URL and listener written onto it, and
        // null is passed as the context.
        req.setUrl("/passenger/history/addSearchHistory");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void clearSearchHistory(Context context,HttpOnNextListener listener) {
        // A non-empty token marks a logged-in user whose history is on the server. The logged-out
        // branch never calls the listener, so callers get no callback in that case.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            ClearSearchHistoryReq req = new ClearSearchHistoryReq();
            req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            req.setUrl("/passenger/history/deleteSearchHistory");
            req.setHttpOnNextListener(listener);
            HttpManager.getInstance().post(null, req);
        }else {
            //清除 本地存储的腾讯地图周边搜索数据
            SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY",null);
        }
    }

    @Override
    public void searchHistory(Activity activity, int mapType, HttpOnNextListener listener) {
        SearchHistoryReq req = new SearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setMapType(mapType);
        req.setUrl("/passenger/history/getSearchHistory");
        req.setHttpOnNextListener(listener);
        // Unlike the home screen's searchHistory, this version turns toast display on for the same
        // endpoint.
        req.setShowToast(true);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void deleteHistoryWithId(Context context, int id, HttpOnNextListener listener) {
        // Posts to the common-address delete endpoint, sending the given id as the request's type
        // together with the user id and the current map type.
        ClearSearchHistoryReq req = new ClearSearchHistoryReq();
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setUrl("/passenger/personal/deleteCommonAddress");
        req.setType(id);
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

}
