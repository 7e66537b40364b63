/*
 * Runs AMap place searches for the map layer and turns their replies into MapPoiMsgEntity lists or
 * a MapGeocoderEntity. Keyword searches start in queryPoiSearch, which remembers the latest query
 * and listener. Their replies arrive in onPoiSearched, which discards replies for other queries,
 * maps each titled PoiItem with initPoiInfo and hands the list over once. Input-tip searches map
 * each Tip with getTipPoiInfo inside their own listener, and queryAddressPoiId looks up one POI by
 * id through another listener. Both list paths reuse one poiMsgList, so a later search clears a
 * list a listener got earlier.
 */
package com.pellatia.amap.manage;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPoiMsgEntity;
import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.map_export.manage.PoiSearchManagerCommon;
import com.pellatia.map_export.service.IPoiInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AmapPoiSearchManage extends PoiSearchManagerCommon implements
        PoiSearch.OnPoiSearchListener {
    /**
     * Lazily created instance returned by getInstance; the null check is repeated inside the lock
     * so two threads passing the first check build only one object.
     */
    public static AmapPoiSearchManage poiSearchManager;
    /**
     * Listener of the pending keyword search; it is set to null after its one delivery, so a later
     * reply for the same search reaches nobody.
     */
    private IPoiInfoListener callBack;
    /**
     * Most recent keyword query, set before the search starts so onPoiSearched can compare each
     * reply's query against it.
     */
    private PoiSearch.Query query;
    /**
     * Result buffer shared by both list searches: cleared and refilled on each successful reply,
     * and the listener receives this same instance.
     */
    private List<MapPoiMsgEntity> poiMsgList = new ArrayList<>();

    public static AmapPoiSearchManage getInstance() {
        if (poiSearchManager == null) {
            synchronized (AmapPoiSearchManage.class) {
                if (poiSearchManager == null) {
                    poiSearchManager = new AmapPoiSearchManage();
                }
            }
        }
        return poiSearchManager;
    }

    //根据输入内容搜索
    public void queryPoiSearch(String queryKeyWords, String city, double lat, double lng, IPoiInfoListener callBack) {
        LogUtil.i("amap queryPoiSearch", "queryText: " + queryKeyWords + "    queryCity:" + city);
        this.callBack = callBack;
        // The keyword is trimmed and the category left empty, so only the text and the city narrow
        // the search.
        PoiSearch.Query query = new PoiSearch.Query(queryKeyWords.trim(), "", city);
        this.query = query;
        // Only when both coordinates are non-zero is a centre set; for example (0, 116.4) searches
        // with no location at all.
        if (lat != 0 && lng != 0) {
            query.setLocation(new LatLonPoint(lat, lng));
        }
        // Only the first page of up to 10 results is requested; nothing in this class fetches a
        // later page.
        query.setPageSize(10);
        query.setPageNum(1);
        query.setDistanceSort(true);
        query.setExtensions("all");//可返回地址、电话等信息
        query.setCityLimit(false);//是否将搜索范围限定在当前城市
        query.requireSubPois(true);   //true 搜索结果包含POI父子关系；false 不包含父子关系
        try {
            PoiSearch poiSearch = new PoiSearch(MapManagerUtils.getInstance().getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            if (this.callBack != null) {
                this.callBack.poiSearchedInfo(new ArrayList<MapPoiMsgEntity>());
                this.callBack = null;
            }
        }
    }

    @Override
    public void queryPoiSearch(String queryKeyWords, String city, IPoiInfoListener callBack) {
        // Zero coordinates make the full overload skip setLocation.
        queryPoiSearch(queryKeyWords, city, 0, 0, callBack);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtil.w("amap onPoiSearched", "  code: " + i + "   poiResult:" + poiResult);
        // Results of an older query are dropped, so the listener only gets its own query's results.
        if (poiResult != null && !query.equals(poiResult.getQuery())) {
            return;
        }
        // Any code other than 1000, or a null result, ends in an empty list; a null result also
        // passes the query check above, so it lands here.
        if (i != 1000 || poiResult == null) {
            if (callBack != null) {
                callBack.poiSearchedInfo(new ArrayList<MapPoiMsgEntity>());
                callBack = null;
            }
            return;
        }

        poiMsgList.clear();
        // Items with an empty title are skipped, so the list can be shorter than the requested 10.
        for (PoiItem currentPoiItem : poiResult.getPois()) {
            if (!TextUtils.isEmpty(currentPoiItem.getTitle())) {
                MapPoiMsgEntity poiDataBean = initPoiInfo(currentPoiItem);
                poiMsgList.add(poiDataBean);
            }
        }

        if (callBack != null) {
            callBack.poiSearchedInfo(poiMsgList);
            callBack = null;
        }
    }

    /**
     * No single-item lookup is started with this instance as listener; queryAddressPoiId registers
     * its own.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {


    }


    // 发起提示词搜索
    @Override
    public void queryInputTipsSearch(String queryKeyWords, final String city, double lat, double lng, IPoiInfoListener callBack) {
        LogUtil.i("amap queryPoiSearch", "queryText: " + queryKeyWords + "    queryCity:" + city);
        // Unlike queryPoiSearch, the keyword is not trimmed and neither the listener nor the query
        // is stored in a field; the inner listener uses the callBack argument, so each tip search
        // answers its own caller and is never dropped as stale.
        InputtipsQuery inputquery = new InputtipsQuery(queryKeyWords, city);
        inputquery.setCityLimit(false);

        LatLonPoint latLonPoint;
        // A zero in either coordinate falls back to the map centre from AmapInfoManage, whereas
        // queryPoiSearch then sets no location.
        if (lat == 0 || lng == 0) {
            latLonPoint = AmapInfoManage.getInstance().getMapCentreLatLonPoint();
        } else {
            latLonPoint = new LatLonPoint(lat, lng);
        }

        inputquery.setLocation(latLonPoint);//用来设置周边搜索的中心点
        Inputtips inputTips = new Inputtips(MapManagerUtils.getInstance().getContext(), inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                if (rCode == 1000) {
                    poiMsgList.clear();
                    for (Tip tipPoiItem : tipList) {
                        MapPoiMsgEntity poiInfo = getTipPoiInfo(tipPoiItem, city);
                        // Tips without a point come back null from getTipPoiInfo and are left out.
                        if (poiInfo != null) {
                            poiMsgList.add(poiInfo);
                        }
                    }

                    callBack.poiSearchedInfo(poiMsgList);
                } else {
                    callBack.poiSearchedInfo(new ArrayList<MapPoiMsgEntity>());
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Returns null for a null tip or one without a point, because latitude and longitude are read
     * from the point at the end.
     */
    public MapPoiMsgEntity getTipPoiInfo(Tip tipPoiItem, String city) {
        if (tipPoiItem == null || tipPoiItem.getPoint() == null)
            return null;

        MapPoiMsgEntity model = new MapPoiMsgEntity();
        model.setName(tipPoiItem.getName());

        String area = tipPoiItem.getDistrict();
        // Trims the administrative prefix for the address text: with district 广东省深圳市南山区 everything
        // through the first 市 is cut, leaving 南山区; only when there is no 市 does the given city
        // name serve as the cut point.
        if (!TextUtils.isEmpty(area)) {
            if (area.contains("市")) {
                area = area.substring(area.indexOf("市") + 1, area.length());
            } else if (!TextUtils.isEmpty(city) && area.contains(city)) {
                area = area.substring(area.indexOf(city) + city.length(), area.length());
            }
        }

        // 按省、市拆分行政区，取第一个以"市"结尾的部分作为城市
        String district = tipPoiItem.getDistrict();
        if (!TextUtils.isEmpty(district)) {
            // With the same district the split gives 广东省, 深圳市 and 南山区, and the first part
            // containing 市 becomes the city; with no 市 anywhere the city stays unset.
            String[] parts = district.replace("省", "省;").replace("市", "市;").split(";");
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].contains("市")) {
                    model.setCity(parts[i]);
                    break;
                }
            }
        }

        // The dash is added only when area and address are both non-empty; for example 南山区 and 科技园
        // give 南山区-科技园, while an empty area gives the address alone.
        String snippet = (TextUtils.isEmpty(area) ? "" : area) + (TextUtils.isEmpty(area) || TextUtils.isEmpty(tipPoiItem.getAddress()) ? "" : "-") + tipPoiItem.getAddress();
        model.setAddress(snippet);

        model.setAdcode(tipPoiItem.getAdcode());//行政区划编码
        model.setCitycode(tipPoiItem.getAdcode());
        model.setPoiId(tipPoiItem.getPoiID());//当前POI ID
        model.setLatitude(tipPoiItem.getPoint().getLatitude());//纬度
        model.setLongitude(tipPoiItem.getPoint().getLongitude());//经度
        return model;
    }

    //数据处理
    public MapPoiMsgEntity initPoiInfo(PoiItem data) {
        if (data == null) {
            return null;
        }

        MapPoiMsgEntity model = new MapPoiMsgEntity();
        model.setName(data.getTitle());
        model.setAdcode(data.getAdCode());    //区域编码
        model.setCitycode(data.getCityCode());//城市代码
        model.setCity(data.getCityName());
        // With no snippet the title stands in for it; the address is the area name with that text
        // appended, without a separator.
        if (TextUtils.isEmpty(data.getSnippet())) {
            model.setDistriCT(data.getTitle());
            model.setAddress(data.getAdName() + data.getTitle());
        } else {
            model.setDistriCT(data.getSnippet());
            model.setAddress(data.getAdName() + data.getSnippet());
        }
        model.setDistance(data.getDistance());
        model.setPoiId(data.getPoiId());
        // Entrance, exit and main coordinates are copied only when present; otherwise the entity
        // keeps its defaults.
        if (data.getEnter() != null) {
            model.setEnterLatitude(data.getEnter().getLatitude());
            model.setEnterLongitude(data.getEnter().getLongitude());
        }
        if (data.getExit() != null) {
            model.setExitLatitude(data.getExit().getLatitude());
            model.setExitLongitude(data.getExit().getLongitude());
        }
        if (data.getLatLonPoint() != null) {
            model.setLatitude(data.getLatLonPoint().getLatitude());
            model.setLongitude(data.getLatLonPoint().getLongitude());
        }
        if (data.getSubPois() != null) {
            List<SubPoiItem> subPoiItems = new ArrayList<>();
            // At most the first 6 sub-POIs are kept; for example 9 children keep indexes 0 to 5.
            if (data.getSubPois().size() > 6) {
                subPoiItems.addAll(data.getSubPois().subList(0, 6));
            } else {
                subPoiItems.addAll(data.getSubPois());
            }
            List<MapPoiMsgEntity.SubPoiItems> subItems = new ArrayList<>();
            for (SubPoiItem item : subPoiItems) {
                MapPoiMsgEntity.SubPoiItems mDataBean = new MapPoiMsgEntity.SubPoiItems();
                mDataBean.setDistance(item.getDistance());
                mDataBean.setName(item.getSubName());
                // The sub-POI title is stored as the address and its sub-name as the name.
                mDataBean.setAddress(item.getTitle());
                mDataBean.setPoiId(item.getPoiId());
                MapPoiMsgEntity.SubPoiItems.LocationModel location = new MapPoiMsgEntity.SubPoiItems.LocationModel();
                // A sub-POI without a point still gets a location object, left with default
                // values.
                if (item.getLatLonPoint() != null) {
                    location.setLatitude(item.getLatLonPoint().getLatitude());
                    location.setLongitude(item.getLatLonPoint().getLongitude());
                }
                mDataBean.setLocation(location);
                subItems.add(mDataBean);
            }
            model.setSubPoiItems(subItems);
        }
        return model;
    }


    @Override
    public void queryAddressPoiId(String poiId, OnAddressByPoiIdListener listener) {
        try {
            // No query is passed because searchPOIIdAsyn takes the id directly; its reply arrives
            // in onPoiItemSearched below.
            PoiSearch poiSearch = new PoiSearch(MapManagerUtils.getInstance().getContext(), null);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // Any call here is treated as a failure and forwarded with the raw code and
                    // the result's text.
                    if (listener == null) {
                        return;
                    }
                    listener.onFail(i, poiResult.toString());
                    LogUtil.d("POI=AM==>", "错误码：" + i + "错误信息：" + poiResult.toString());
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    if (listener == null) {
                        return;
                    }
                    // A null item is reported through onDataNull rather than onFail.
                    if (poiItem == null) {
                        listener.onDataNull();
                        return;
                    }
                    MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                    // Only the title and coordinates are filled, into the start fields; if there
                    // are no coordinates, those fields stay unset.
                    mapGeocoderEntity.setStartAddress(poiItem.getTitle());

                    LatLonPoint latLon = poiItem.getLatLonPoint();
                    if (latLon != null) {
                        mapGeocoderEntity.setStartLat(latLon.getLatitude());
                        mapGeocoderEntity.setStartLon(latLon.getLongitude());
                    }
                    listener.onAddress(mapGeocoderEntity);
                }
            });
            poiSearch.searchPOIIdAsyn(poiId);
        } catch (AMapException e) {
            // Unlike queryPoiSearch, which reports an empty result to its listener, this rethrows it
            // unchecked to the caller.
            throw new RuntimeException(e);
        }
    }
}
