/*
 * Searches places through the Tencent SDK: keyword suggestions become lists of MapPoiMsgEntity,
 * and a detail lookup turns a POI id into a MapGeocoderEntity. One shared instance holds a
 * TencentSearchManager and a single PoiSearchListener. Each suggestion query stores its callback
 * in one field before sending, and the listener delivers the next result or error to that callback
 * and then clears it. With only one pending callback, a second query sent before the first answers
 * replaces the receiver, and whichever response arrives first goes to the newer callback. The
 * POI-id lookup keeps no shared state and answers through its own listener.
 */
package com.pellatia.tcamap.manager;

import android.text.TextUtils;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchIDParam;
import com.tencent.lbssearch.object.result.SearchDetailResultObject;
import com.tencent.map.navi.agent.TencentSearchManager;
import com.tencent.map.navi.agent.data.POIInfo;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.sug.SugOptions;
import com.tencent.map.navi.agent.sug.beans.SugRsp;
import com.tencent.map.navi.agent.sug.interfaces.SugListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.map_export.manage.PoiSearchManagerCommon;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TcMapPoiSearchManager extends PoiSearchManagerCommon {

    /**
     * Created lazily by getInstance; the field is public, so it can also be set directly.
     */
    public static TcMapPoiSearchManager tcMapPoiSearchManager;

    /**
     * synchronized keeps two threads from each constructing an instance, and with it from running
     * the SDK init twice.
     */
    public static synchronized TcMapPoiSearchManager getInstance() {
        if (tcMapPoiSearchManager == null) {
            tcMapPoiSearchManager = new TcMapPoiSearchManager();
        }
        return tcMapPoiSearchManager;
    }

    private TencentSearchManager dataManager;
    private PoiSearchListener poiSearchListener;// 搜索结果监听器
    /**
     * Receiver for the one outstanding suggestion query; each query sets it and one delivery
     * clears it.
     */
    private IPoiInfoListener callBack;
    private List<MapPoiMsgEntity> poiMsgList = new ArrayList<>();

    public TcMapPoiSearchManager() {
        // The static SDK init with key and secret must come before the TencentSearchManager
        // instance is made.
        TencentSearchManager.init(MapManagerUtils.getInstance().getContext().getApplicationContext(), TcMapConfigUtils.getInstance().getMapKey(), TcMapConfigUtils.getInstance().getTcMapSk());
        dataManager = new TencentSearchManager(MapManagerUtils.getInstance().getContext());
        poiSearchListener = new PoiSearchListener();
    }

    class PoiSearchListener implements SugListener {

        @Override
        public void onSuccess(SugRsp sugRsp) {
            // A null response or list delivers nothing and leaves the callback pending.
            if (sugRsp != null && sugRsp.getPoiInfoList() != null) {
                LogUtil.i("PoiSearch onSuccess--------->" + sugRsp.getPoiInfoList().size());
                // A new list instance is built on every success, so a receiver keeps the list it
                // was given.
                poiMsgList = new ArrayList<>();
                for (POIInfo poiInfo : sugRsp.getPoiInfoList()) {
                    // Entries missing a title or an address are dropped, so the list may be
                    // shorter than the response, or empty.
                    if (!TextUtils.isEmpty(poiInfo.getTitle()) && !TextUtils.isEmpty(poiInfo.getAddress())) {
                        MapPoiMsgEntity poiMsgEntity = initPoiInfo(poiInfo);
                        poiMsgList.add(poiMsgEntity);
                    }
                }
                if (callBack != null) {
                    callBack.poiSearchedInfo(poiMsgList);
                    // Cleared so a later response with no new query is not delivered to the same
                    // receiver again.
                    callBack = null;
                }
            }
        }

        /**
         * On error the pending callback receives an empty list and is cleared.
         */
        @Override
        public void onError(int i, String s) {
            LogUtil.i("PoiSearch onError--------->" + i + " " + s);
            if (callBack != null) {
                callBack.poiSearchedInfo(new ArrayList<MapPoiMsgEntity>());
                callBack = null;
            }
        }

    }

    @Override
    public void queryPoiSearch(String queryText, String queryCity, IPoiInfoListener callBack) {
        // Defaults to policy "2", which sends no location.
        queryPoiSearch(queryText, queryCity, "2", callBack);
    }

    public void queryPoiSearch(String queryText, String queryCity, String policyType, IPoiInfoListener callBack) {
        LogUtil.i("tcmap queryPoiSearch", "queryText: " + queryText + "    queryCity:" + queryCity);
        this.callBack = callBack;
        // The shared listener is set again on each query.
        dataManager.setSugListener(poiSearchListener);
        SugOptions sugOptions = new SugOptions();
        // Policy "1" adds the current position to the query when it is known. Otherwise policy
        // "2" is sent without a location.
        if (TextUtils.equals("1", policyType) && TcMapInfoManage.getInstance().getCurrentLatLng() != null) {
            SearchLatLng searchLatLng = new SearchLatLng();
            searchLatLng.setLat(TcMapInfoManage.getInstance().getCurrentLatLng().latitude);
            searchLatLng.setLng(TcMapInfoManage.getInstance().getCurrentLatLng().longitude);
            sugOptions.setLocation(searchLatLng);
            sugOptions.setPolicy("1");
        } else {
            sugOptions.setPolicy("2");
        }
        sugOptions.setRegion(queryCity);
        sugOptions.setKeyword(queryText);
        sugOptions.setRegionFix(0);
        dataManager.getSug(sugOptions);
    }

    @Override
    public void queryInputTipsSearch(String queryText, String cityCode, double startLat, double startLon, IPoiInfoListener callBack) {
        LogUtil.i("tcmap queryPoiSearch", "queryText: " + queryText + "    queryCity:" + cityCode);
        this.callBack = callBack;
        dataManager.setSugListener(poiSearchListener);
        SugOptions sugOptions = new SugOptions();
        SearchLatLng searchLatLng = new SearchLatLng();
        // If either coordinate is 0 and a current position is known, both are replaced; for
        // example (0, 116.3) becomes the current latitude and longitude. With no current position
        // the given values, zeros included, are sent as they are.
        if ((startLat == 0 || startLon == 0) && TcMapInfoManage.getInstance().getCurrentLatLng() != null) {
            startLat = TcMapInfoManage.getInstance().getCurrentLatLng().latitude;
            startLon = TcMapInfoManage.getInstance().getCurrentLatLng().longitude;
        }

        searchLatLng.setLat(startLat);
        searchLatLng.setLng(startLon);
        sugOptions.setLocation(searchLatLng);
        // This query always sends a location with policy "1", unlike queryPoiSearch.
        sugOptions.setPolicy("1");
        sugOptions.setRegion(cityCode);
        sugOptions.setKeyword(queryText);
        sugOptions.setRegionFix(0);
        dataManager.getSug(sugOptions);
    }

    /**
     * Maps one suggestion to a MapPoiMsgEntity; null input gives null. The address fills the
     * district field as well.
     */
    public MapPoiMsgEntity initPoiInfo(POIInfo poiInfo) {
        if (poiInfo == null) {
            return null;
        }
        MapPoiMsgEntity poiMsgEntity = new MapPoiMsgEntity();
        poiMsgEntity.setName(poiInfo.getTitle());
        poiMsgEntity.setAdcode(poiInfo.getAdcode());
        poiMsgEntity.setAddress(poiInfo.getAddress());
        poiMsgEntity.setCity(poiInfo.getCity());
        poiMsgEntity.setDistriCT(poiInfo.getAddress());
        poiMsgEntity.setDistance(poiInfo.getDistance());
        poiMsgEntity.setPoiId(poiInfo.getId());
        poiMsgEntity.setLatitude(poiInfo.getLocation().getLat());
        poiMsgEntity.setLongitude(poiInfo.getLocation().getLng());
        if (poiInfo.getSubPoiList() != null) {
            List<POIInfo> subList = new ArrayList<>();
            // At most the first 6 sub POIs are kept: 9 give 6, and 4 give all 4.
            if (poiInfo.getSubPoiList().size() > 6) {
                subList.addAll(poiInfo.getSubPoiList().subList(0, 6));
            } else {
                subList.addAll(poiInfo.getSubPoiList());
            }
            List<MapPoiMsgEntity.SubPoiItems> subPoiItems = new ArrayList<>();
            for (POIInfo poiInfo1 : subList) {
                MapPoiMsgEntity.SubPoiItems subPoiItem = new MapPoiMsgEntity.SubPoiItems();
                subPoiItem.setName(poiInfo1.getTitle());
                // The sub address is the parent title followed directly by the child title, so
                // "Station" and "Exit A" give "StationExit A".
                subPoiItem.setAddress(poiInfo.getTitle() + poiInfo1.getTitle());
                subPoiItem.setPoiId(poiInfo1.getId());
                MapPoiMsgEntity.SubPoiItems.LocationModel locationModel = new MapPoiMsgEntity.SubPoiItems.LocationModel();
                // A sub POI with no location keeps an empty location model.
                if (poiInfo1.getLocation() != null) {
                    locationModel.setLatitude(poiInfo1.getLocation().getLat());
                    locationModel.setLongitude(poiInfo1.getLocation().getLng());
                }
                subPoiItem.setLocation(locationModel);
                subPoiItem.setSubPoiProb(poiInfo1.getSubPoiProb());
                subPoiItems.add(subPoiItem);
            }
            poiMsgEntity.setSubPoiItems(subPoiItems);
        }
        return poiMsgEntity;
    }

    @Override
    public void queryAddressPoiId(String poiId, final OnAddressByPoiIdListener listener) {
        // Each call builds its own TencentSearch client with the configured key and secret, so
        // overlapping lookups do not share a callback.
        SearchIDParam idParam = new SearchIDParam();
        idParam.searchIds(poiId);
        TencentSearch tencentSearch = new TencentSearch(MapManagerUtils.getInstance().getContext(), TcMapConfigUtils.getInstance().getMapKey(), TcMapConfigUtils.getInstance().getTcMapSk());
        tencentSearch.detail(idParam, new HttpResponseListener<SearchDetailResultObject>() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                //请求失败
                if (listener == null) return;
                // With no listener the failure is dropped.
                listener.onFail(statusCode, responseString);
                LogUtil.d("POI=TC==>", "错误码：" + statusCode + "错误信息：" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, SearchDetailResultObject searchObject) {
                //请求成功
                if (listener == null) return;
                // Missing or empty data goes to onDataNull, not onFail.
                if (searchObject == null||searchObject.data ==null||searchObject.data.size()==0) {
                    listener.onDataNull();
                } else {
                    // Only the first result is used; coordinates are set only when it has a
                    // latLng, otherwise the entity keeps its defaults.
                    MapGeocoderEntity addressInfo = new MapGeocoderEntity();
                    addressInfo.setStartAddress(searchObject.data.get(0).title);
                    if (searchObject.data.get(0) != null && searchObject.data.get(0).latLng != null){
                        addressInfo.setStartLat(searchObject.data.get(0).latLng.latitude);
                        addressInfo.setStartLon(searchObject.data.get(0).latLng.longitude);
                    }
                    listener.onAddress(addressInfo);
                }

            }
        });
    }

}
