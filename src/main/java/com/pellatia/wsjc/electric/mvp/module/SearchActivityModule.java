/*
 * Sends the passenger's search-address history requests to the server: saving an entry, loading
 * the list for one map type, and clearing it. Each call fills a request bean with its endpoint
 * path and the caller's listener, then hands it to the shared HttpManager, so results reach the
 * caller only through that listener. Clearing is decided on the client: without a login token the
 * locally persisted history is wiped and no request is sent.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.bean.req.ClearSearchHistoryReq;
import com.pellatia.wsjc.electric.bean.req.SearchHistoryEntity;
import com.pellatia.wsjc.main.bean.req.SearchHistoryReq;
import com.pellatia.wsjc.electric.mvp.contract.SearchActivityContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * @desc  搜索地址
 */
public class SearchActivityModule implements SearchActivityContract.Model{

    @Override
    public void setAddressHistory(SearchHistoryEntity searchHistoryEntity, HttpOnNextListener httpOnNextListener) {
        // The caller builds the entry. This method only attaches the endpoint and listener, and
        // posts without an Activity.
        searchHistoryEntity.setUrl("/passenger/history/addSearchHistory");
        searchHistoryEntity.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(null, searchHistoryEntity);
    }

    @Override
    public void clearSearchHistory(Context context, HttpOnNextListener httpOnNextListener) {
        // A non-empty token means a logged-in user, so the server copy is deleted by passenger id.
        // In the logged-out branch the listener is never called.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ClearSearchHistoryReq clearSearchHistoryReq = new ClearSearchHistoryReq();
            clearSearchHistoryReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            clearSearchHistoryReq.setUrl("/passenger/history/deleteSearchHistory");
            clearSearchHistoryReq.setHttpOnNextListener(httpOnNextListener);
            HttpManager.getInstance().post(null, clearSearchHistoryReq);
        } else {
            // 未登录时清除本地历史
            SharedPreferencesUtils.savePersistence("ELECTRIC_SEARCH_TCMAP_HISTORY", null);
        }
    }

    @Override
    public void searchHistory(Activity activity, int mapType, HttpOnNextListener listener) {
        // This call has no token check, so the request goes out with whatever user id
        // DeviceManager holds. It is also the only one that asks for a toast and passes the
        // Activity.
        SearchHistoryReq searchHistoryReq = new SearchHistoryReq();
        searchHistoryReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        searchHistoryReq.setMapType(mapType);
        searchHistoryReq.setUrl("/passenger/history/getSearchHistory");
        searchHistoryReq.setHttpOnNextListener(listener);
        searchHistoryReq.setShowToast(true);
        HttpManager.getInstance().post(activity, searchHistoryReq);
    }
}
