/*
 * Turns addresses into coordinates and coordinates into addresses through the AMap GeocodeSearch
 * service, and hands the outcome to an IRegeocodeInfoListener. Each request method stores the
 * listener in one shared field, builds the GeocodeSearch client again if it is missing, and starts
 * an asynchronous query. The service calls onGeocodeSearched or onRegeocodeSearched on this
 * object, and those pass the result, or null, to setGrcodeSearchData or setRegeocodeSearchedData.
 * The converters build up to ten MapGeocoderEntity items and deliver one chosen entry plus the
 * list; on failure they deliver an entity built from the current device location and a null list.
 */
package com.pellatia.amap.manage;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapSubGeocoderEntity;
import com.pellatia.map_export.manage.GeocodeSearchUtilCommon;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 高德设置 地图编码方式
 */
public class AmapGeocodeSearchManager extends GeocodeSearchUtilCommon implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Tag for the android Log calls; it carries the parent class name, so these messages appear
     * under that tag.
     */
    private static final String TAG = "GeocodeSearchUtilCommon";
    /**
     * Client whose callbacks come back to this object; it stays null when construction throws, and
     * each request method retries building it before querying.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * 数据返回监听 进行触发
     */
    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack) {
        // A listener set here is overwritten by the next request that reaches its query, because
        // both request methods store their own listener in this same field.
        this.iRegeocodeCallBack = iRegeocodeCallBack;
    }

    /**
     * 逆地理编码
     */
    private IRegeocodeInfoListener iRegeocodeCallBack = null;

    /**
     * Builds the client from whatever context MapManagerUtils holds at construction; if that
     * fails, the request methods try again on their next call.
     */
    public AmapGeocodeSearchManager() {
        initGeocodeSearch(MapManagerUtils.getInstance().getContext());
    }

    /**
     * 创建编码解析
     *
     * @param context
     */
    public void initGeocodeSearch(Context context) {
        try {
            geocoderSearch = new GeocodeSearch(context);
            // Registering this object is what routes both query types back to onGeocodeSearched
            // and onRegeocodeSearched.
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            // A failure only prints the trace and leaves geocoderSearch null, which the request
            // methods check for.
            e.printStackTrace();
        }
    }


    /**
     * 地理编码数据请求//前向地理编码查询
     *
     * @param address 请求地址信息
     * @param city    城市
     */
    @Override
    public void getGeocodSearchAddress(String address, String city, IRegeocodeInfoListener iRegeocodeCallBack) {
        super.getGeocodSearchAddress(address, city, iRegeocodeCallBack);
        //地址请求：向地理编码接口发起请求，该接口可根据地址描述返回相应的经纬度坐标。
        LogUtil.w("getGeocodSearchAddress：" + address + ",   city" + city);
        // The listener is stored before the client check, so the failure path below also reports
        // to this caller.
        this.iRegeocodeCallBack = iRegeocodeCallBack;
        if (geocoderSearch == null) {
            initGeocodeSearch(MapManagerUtils.getInstance().getContext());
        }
        // Still null after the retry: failure is reported at once, giving the caller the
        // current-location entity and a null list.
        if (geocoderSearch == null) {
            setGrcodeSearchData(null);
            return;
        }
        GeocodeQuery query = new GeocodeQuery(address, city);
        // The answer arrives later in onGeocodeSearched. The lat and lon fields are not updated by
        // this method, so the nearest-result choice measures from the coordinates of the last
        // reverse request, or from the device location when those are zero.
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    private double lat;
    private double lon;

    /**
     * 反向地理编码
     *
     * @param lat 要转换成地址的经纬度  纬度
     * @param lon 要转换成地址的经纬度  经度
     */
    @Override
    public void getRegeocodeQuery(double lat, double lon, IRegeocodeInfoListener iRegeocodeCallBack) {
        // The coordinates are stored before the zero check, so even a skipped request changes the
        // reference point that setGrcodeSearchData measures from.
        this.lat = lat;
        this.lon = lon;
        super.getRegeocodeQuery(lat, lon, iRegeocodeCallBack);
        LogUtil.w("请求逆地理编码经纬度：", lon + "," + lat);
        Log.e(TAG, "getRegeocodeQuery: 请求逆地理编码经纬度");
        // When either value is exactly zero, the method returns without calling any listener and
        // without replacing the stored one.
        if (lat == 0 || lon == 0) {//缺省经纬度时不发起请求
            return;
        }
        this.iRegeocodeCallBack = iRegeocodeCallBack;
        //点 坐标点（经纬度数据）
        if (geocoderSearch == null) {
            initGeocodeSearch(MapManagerUtils.getInstance().getContext());
        }
        if (geocoderSearch == null) {
            setRegeocodeSearchedData(null);
            return;
        }
        // 500 is the search radius around the point, and GeocodeSearch.AMAP gives the point's
        // coordinate type. The "all" extension asks for the extended answer, whose POI and AOI
        // lists setRegeocodeSearchedData reads.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon), 500, GeocodeSearch.AMAP);
        query.setExtensions("all");
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 逆地理数据请求回调
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        Log.w(TAG, "onRegeocodeSearched   逆地理编码回调  code:" + i);
        // 1000 is the service's success code; any other code is handled like an empty result and
        // ends in the current-location fallback.
        if (i != 1000) {
            Log.w(TAG, "逆地理编码解析失败：" + i);
            setRegeocodeSearchedData(null);
        } else {
            Log.e(TAG, "onRegeocodeSearched: 逆地理成功进行数据赋值");
            setRegeocodeSearchedData(regeocodeResult.getRegeocodeAddress());
        }
    }

    /**
     * //地理编码数据请求回调，转为经纬度
     *
     * @param geocodeResult 抽象的结果 获取详细定位信息
     * @param i             code  1000 成功
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Log.w(TAG, "======地理编码结果回调onGeocodeSearched===>" + i);
        // Same success check as the reverse callback: only code 1000 passes the raw result on, and
        // everything else becomes null.
        if (i != 1000) {
            Log.w(TAG, "逆地理编码解析失败：" + i);
            setGrcodeSearchData(null);
        } else {
            setGrcodeSearchData(geocodeResult);
        }
    }

    /**
     * 逆地理编码数据存储处理
     *
     * @param regeocodeAddress
     */
    public void setRegeocodeSearchedData(RegeocodeAddress regeocodeAddress) {
        // Without a listener the result is dropped and only a log line remains; nothing is cached
        // for later delivery.
        if (iRegeocodeCallBack == null) {
            LogUtil.e("请求回调数据监听对象为null，不予以回调数据");
            return;
        }
        // A null address stands for a failed query or a missing client. The caller gets an entity
        // built from the current device location as the single result, and null as the list.
        if (regeocodeAddress == null) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
            return;
        }

        List<MapGeocoderEntity> addList = new ArrayList<>();
        // size ends as min(count, 10): 15 POIs keep 10, and 3 POIs give 3.
        int size = 10;
        // POIs take priority. AOIs are read only when the POI list is null or empty, and the two
        // are never mixed in one list.
        if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
            if (regeocodeAddress.getPois().size() <= 10) {
                size = regeocodeAddress.getPois().size();
            }
            for (int i = 0; i < size; i++) {
                MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                PoiItem poiInfo = regeocodeAddress.getPois().get(i);
                // Entries without a point are skipped, so the list can end shorter than size: with
                // 3 POIs and one lacking coordinates, two entities result.
                if (poiInfo.getLatLonPoint() == null) {
                    continue;
                }
                mapGeocoderEntity.setStartLat(poiInfo.getLatLonPoint().getLatitude());//经纬度
                mapGeocoderEntity.setStartLon(poiInfo.getLatLonPoint().getLongitude());
                mapGeocoderEntity.setPoiId(poiInfo.getPoiId());
                mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());
                mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
                mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());
                mapGeocoderEntity.setStartAddress("" + poiInfo.getTitle());
                // Snippet joins the district name and the POI's own snippet with no separator. The
                // sub-POI list keeps only titles, and a null sub-list becomes an empty list.
                mapGeocoderEntity.setSnippet(regeocodeAddress.getDistrict() + poiInfo.getSnippet());
                //获得子节点数据
                mapGeocoderEntity.setSubPoiList(dataToMapGeocoderEntity(poiInfo.getSubPois()));
                addList.add(mapGeocoderEntity);
            }
        } else if (regeocodeAddress.getAois() != null && regeocodeAddress.getAois().size() > 0) {
            //获得的其他基本信息数据信息
            if (regeocodeAddress.getAois().size() <= 10) {
                size = regeocodeAddress.getAois().size();
            }
            for (int i = 0; i < size; i++) {
                MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
                AoiItem aoiItem = regeocodeAddress.getAois().get(i);
                if (aoiItem.getAoiCenterPoint() == null) {
                    continue;
                }
                mapGeocoderEntity.setStartLat(aoiItem.getAoiCenterPoint().getLatitude());//经纬度
                mapGeocoderEntity.setStartLon(aoiItem.getAoiCenterPoint().getLongitude());
                mapGeocoderEntity.setPoiId(aoiItem.getAoiId());
                mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());
                mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());
                mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
                mapGeocoderEntity.setStartAddress(aoiItem.getAoiName());
                mapGeocoderEntity.setSnippet(regeocodeAddress.getProvince() + regeocodeAddress.getCity()
                        + regeocodeAddress.getDistrict());

                addList.add(mapGeocoderEntity);
            }
        }
        // If every item was skipped, the result is the same as for a null address. Otherwise the
        // first entry, in service order, is the primary result, and the full list goes out as
        // well.
        if (addList.size() == 0) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
        } else {
            iRegeocodeCallBack.regeocodeSearched(addList.get(0));
            iRegeocodeCallBack.regeocodeSearchedList(addList);
        }
        if (addList.size() > 0) {
            MapGeocoderEntity mapGeocoderEntity = addList.get(0);
            // Only the first entry is written to the logger named by LogUtil.SAVE_TAG, after the
            // listener has already been called.
            Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
            logger.info("setRegeocodeSearchedData() 逆地理数据 经纬度 转地址-->{}", "MapGeocoderEntity" +
                    "  address:  " + StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()) +
                    "  latlng :" + +mapGeocoderEntity.getStartLat() + "," + mapGeocoderEntity.getStartLon() +
                    ",getPoiId=" + StringUtils.isEmptys(mapGeocoderEntity.getPoiId()));

        }
    }

    /**
     * 地理编码返回数据，转换为经纬度
     *
     * @param regeocodeAddress
     */
    public void setGrcodeSearchData(GeocodeResult regeocodeAddress) {
        if (iRegeocodeCallBack == null) {
            LogUtil.e("请求回调数据监听对象为null，不予以回调数据");
            return;
        }
        // A null result, a null list or an empty list each lead to the current-location fallback
        // before any entity is built.
        if (regeocodeAddress == null || regeocodeAddress.getGeocodeAddressList() == null || regeocodeAddress.getGeocodeAddressList().size() == 0) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
            return;
        }

        List<MapGeocoderEntity> addList = new ArrayList<>();
        // Capped at ten entries in the same way as the reverse path.
        int size = 10;
        if (regeocodeAddress.getGeocodeAddressList().size() <= 10) {
            size = regeocodeAddress.getGeocodeAddressList().size();
        }
        for (int i = 0; i < size; i++) {
            MapGeocoderEntity mapGeocoderEntity = new MapGeocoderEntity();
            GeocodeAddress geocodeAddress = regeocodeAddress.getGeocodeAddressList().get(i);
            mapGeocoderEntity.setStartLat(geocodeAddress.getLatLonPoint().getLatitude());//经纬度
            mapGeocoderEntity.setStartLon(geocodeAddress.getLatLonPoint().getLongitude());
            mapGeocoderEntity.setStartAdCode(geocodeAddress.getAdcode());
            mapGeocoderEntity.setStartCity(geocodeAddress.getCity());
            mapGeocoderEntity.setStartAddress(geocodeAddress.getFormatAddress());
            // Snippet is province, city and district joined without separators; POI id and city
            // code are not set on these entities.
            mapGeocoderEntity.setSnippet(geocodeAddress.getProvince() + geocodeAddress.getCity() +
                    geocodeAddress.getDistrict());
            addList.add(mapGeocoderEntity);
        }
        if (addList.size() == 0) {
            iRegeocodeCallBack.regeocodeSearched(AmapInfoManage.getInstance().getMapGeocoderEntityFromLocation());
            iRegeocodeCallBack.regeocodeSearchedList(null);
        } else {
            //选出距离请求坐标最近的结果
            int distance = -1;
            // distance holds the best distance so far (-1 before the first entry) and i holds its
            // index. With distances 300, 120, 500: index 0 is taken first, 120 < 300 moves i to 1,
            // and 500 is not smaller, so distance goes back to 120 and i ends at 1. Ties keep the
            // earlier entry.
            int i = 0;
            for (int j = 0; j < size; j++) {
                int startDistance = distance;
                MapGeocoderEntity mapGeocoderEntity1 = addList.get(j);
                distance = calculateLineDistance(this.lat, this.lon, mapGeocoderEntity1.getStartLat(),
                        mapGeocoderEntity1.getStartLon());
                if (startDistance == -1 || distance < startDistance) {
                    i = j;
                } else {
                    // Restores the best distance, so the next entry is compared with the minimum
                    // rather than with the last entry measured.
                    distance = startDistance;
                }
            }
            // The nearest entry goes out as the single result, while the list keeps service order.
            iRegeocodeCallBack.regeocodeSearched(addList.get(i));
            iRegeocodeCallBack.regeocodeSearchedList(addList);
        }
        if (addList.size() > 0) {
            // The log records the first entry in service order, which can differ from the nearest
            // entry delivered above.
            MapGeocoderEntity mapGeocoderEntity = addList.get(0);
            Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
            logger.info("setGrcodeSearchData() 地理编码 地址 转经纬度  -->{}", "MapGeocoderEntity"
                    + "  address:  " + StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()) +
                    "  latlng :" + +mapGeocoderEntity.getStartLat() + "," + mapGeocoderEntity.getStartLon() +
                    ",getPoiId=" + StringUtils.isEmptys(mapGeocoderEntity.getPoiId()));
        }
    }

    /**
     * Returns the straight-line distance in meters, truncated to int, so 123.9 becomes 123.
     */
    public int calculateLineDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float calculateLineDistance = 0;
        // The current location comes from AmapInfoManage.getCurrentLatLng, which returns null when
        // no location with a nonzero latitude is stored.
        if (latitude1 == 0 || longitude1 == 0) {//缺省起点时使用当前定位点
            calculateLineDistance = AMapUtils.calculateLineDistance(AmapInfoManage.getInstance().getCurrentLatLng(),
                    new LatLng(latitude2, longitude2));
        } else {
            calculateLineDistance = AMapUtils.calculateLineDistance(new LatLng(latitude1, longitude1),
                    new LatLng(latitude2, longitude2));
        }
        return ((int) (calculateLineDistance));
    }

    /**
     * Keeps only the titles of sub-POIs and skips null items and null titles. Null input gives an
     * empty list, so callers never receive null.
     */
    public List<MapSubGeocoderEntity> dataToMapGeocoderEntity(List<SubPoiItem> items) {
        if (items == null) {
            return new ArrayList<>();
        }
        List<MapSubGeocoderEntity> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).getTitle() != null) {
                MapSubGeocoderEntity entity = new MapSubGeocoderEntity();
                entity.setName(items.get(i).getTitle());
                itemList.add(entity);
            }
        }
        return itemList;
    }
}
