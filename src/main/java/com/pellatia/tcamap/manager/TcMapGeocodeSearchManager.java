/*
 * Reverse geocodes a coordinate through the navigation search SDK, either on an explicit query or
 * when the map camera settles, and turns each asynchronous response into two callbacks: one
 * best-match entity and a list of up to ten candidates. The constructor initialises the SDK with
 * the configured key and secret and registers the inner listener, so every response later reaches
 * OnRegeoListenerMsg. That listener feeds the same response, or null on error, first to
 * setRegeocodeSearchedData and then to setGrcodeSearchPointList. Both report to whichever listener
 * was stored last in iRegeocodeCallBack.
 */
package com.pellatia.tcamap.manager;

import com.tencent.map.navi.agent.TencentSearchManager;
import com.tencent.map.navi.agent.data.POIInfo;
import com.tencent.map.navi.agent.data.SearchLatLng;
import com.tencent.map.navi.agent.regeo.RegeoOptions;
import com.tencent.map.navi.agent.regeo.beans.RegeoRsp;
import com.tencent.map.navi.agent.regeo.interfaces.RegeoListener;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapSubGeocoderEntity;
import com.pellatia.map_export.manage.GeocodeSearchUtilCommon;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯地图逆地理编码
 */
public class TcMapGeocodeSearchManager extends GeocodeSearchUtilCommon {

    private static final String TAG = "TcMapGeocodeSearch";

    /**
     * Reused across responses: each successful response overwrites its fields, and the same object
     * is passed to the listener every time.
     */
    public MapGeocoderEntity geocoderSearchBean = new MapGeocoderEntity();
    private IRegeocodeInfoListener iRegeocodeCallBack;
    /**
     * Target of the last query sent by onCameraChangeFinish, used to drop repeat queries for
     * nearly the same spot.
     */
    private CameraPosition lastCamera;
    private TencentSearchManager dataManager;

    public TcMapGeocodeSearchManager(){

        // The static initialisation with key and secret runs before the search manager instance is
        // constructed, both on the application context.
        TencentSearchManager.init(MapManagerUtils.getInstance().getContext().getApplicationContext(), TcMapConfigUtils.getInstance().getMapKey(), TcMapConfigUtils.getInstance().getTcMapSk());
        dataManager = new com.tencent.map.navi.agent.TencentSearchManager(MapManagerUtils.getInstance().getContext().getApplicationContext());

        //设置监听
        dataManager.setRegeoListener(new OnRegeoListenerMsg());
    }
    /**
     * Both result methods report to this listener, and getRegeocodeQuery replaces it on every
     * query it actually sends.
     */
    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack){
        this.iRegeocodeCallBack = iRegeocodeCallBack;
    }



    /**
     * 逆地理编码经纬度
     *
     * @param lat  lon
     */
    @Override
    public void getRegeocodeQuery(double lat, double lon,IRegeocodeInfoListener iRegeocodeCallBack) {
        super.getRegeocodeQuery(lat,lon,iRegeocodeCallBack);
        LogUtil.w(TAG,"请求逆地理编码经纬度：" + lon + "," + lat);

        // An exact 0.0 in either coordinate ends the call with no request and no callback, and the
        // previous listener stays stored; for example (0.0, 116.4) returns at once.
        if(lat == 0.0 || lon == 0.0){
            return;
        }
        // The listener is stored before the request so this query's response reaches this caller;
        // later camera-triggered queries report to it too.
        this.iRegeocodeCallBack = iRegeocodeCallBack;
        //逆地理编码参数设置
        RegeoOptions regeoOptions = new RegeoOptions();
        SearchLatLng searchLatLng = new SearchLatLng();
        searchLatLng.setLat(lat);
        searchLatLng.setLng(lon);
        regeoOptions.setSearchLatLng(searchLatLng);
        // The request is asynchronous; its result arrives through OnRegeoListenerMsg rather than
        // from this call.
        dataManager.getRegeo(regeoOptions);

    }




    /**
     * 地图中心点发生变化（地图停住）
     */

    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first call always queries because lastCamera is null. A skipped call leaves
        // lastCamera unchanged, so small moves add up: two moves of 3 each compare 3, then 6,
        // against the last queried target, and the second one queries.
        if (lastCamera!=null&&CoorUtils.distanceBetweenPoints(cameraPosition.target, lastCamera.target)<5){
            LogUtil.w("setOnCameraChange  前后两次数据过于相近，不进行重新获取");
            return;
        }
        lastCamera = cameraPosition;
        //逆地理编码参数设置
        RegeoOptions regeoOptions = new RegeoOptions();
        SearchLatLng searchLatLng = new SearchLatLng();
        searchLatLng.setLat(cameraPosition.target.latitude);
        searchLatLng.setLng(cameraPosition.target.longitude);
        regeoOptions.setSearchLatLng(searchLatLng);
        // Unlike getRegeocodeQuery there is no zero-coordinate check here, and the response goes
        // to whatever listener is currently stored.
        dataManager.getRegeo(regeoOptions);

    }



    /**
     * 对获取放回的信息进行整理
     * @param result 返回的结果
     */
    public void setRegeocodeSearchedData(RegeoRsp result){
        // A null response, missing info, or a null or empty POI list all take the else branch, and
        // the listener gets null.
        if(result != null && result.getRegeoInfo() != null && result.getRegeoInfo().getPoiInfoList() != null && result.getRegeoInfo().getPoiInfoList().size() > 0){
            // Only the first POI fills the single result; the rest are used only by
            // setGrcodeSearchPointList.
            POIInfo regeocodeAddress = result.getRegeoInfo().getPoiInfoList().get(0);
            geocoderSearchBean.setStartLat(regeocodeAddress.getLocation().getLat());
            geocoderSearchBean.setStartLon(regeocodeAddress.getLocation().getLng());
            geocoderSearchBean.setStartAddress(regeocodeAddress.getTitle());
            geocoderSearchBean.setPoiId(regeocodeAddress.getId());
            // The city code is derived from the POI's adcode, while the adcode itself is stored
            // unchanged below.
            geocoderSearchBean.setStartCityCode(TcMapUtils.areaCode2CityCode(regeocodeAddress.getAdcode()));
            geocoderSearchBean.setStartCity(regeocodeAddress.getCity());
            geocoderSearchBean.setStartAdCode(regeocodeAddress.getAdcode());
            // Parts are joined without separators, and by Java string concatenation a null part
            // appears as the text "null".
            geocoderSearchBean.setSnippet(regeocodeAddress.getCity() + regeocodeAddress.getDistrict() + regeocodeAddress.getAddress());

            geocoderSearchBean.setSubPoiList(dataToMapGeocoderEntity(regeocodeAddress.getSubPoiList()));


            if (iRegeocodeCallBack != null) {
                iRegeocodeCallBack.regeocodeSearched(geocoderSearchBean);
            }

            LogUtil.i("逆地理编码结果： " + geocoderSearchBean.toString());
        }else {
            if (iRegeocodeCallBack != null) {
                iRegeocodeCallBack.regeocodeSearched(null);
            }
        }
    }


    /**
     * 对获取放回的信息进行整理 -- poi列表
     * @param result 返回的结果
     */
    public void setGrcodeSearchPointList(RegeoRsp result){
        if(result != null && result.getRegeoInfo() != null && result.getRegeoInfo().getPoiInfoList() != null && result.getRegeoInfo().getPoiInfoList().size() > 0){
            // Caps the list at ten entries: 25 POIs give 10 items and 4 POIs give 4.
            int count = 10;
            if(result.getRegeoInfo().getPoiInfoList().size() <= 10){
                count = result.getRegeoInfo().getPoiInfoList().size();
            }

            List<MapGeocoderEntity> pointList = new ArrayList<>();
            for (int i = 0; i < count && i < result.getRegeoInfo().getPoiInfoList().size(); i++) {
                POIInfo geocodeAddress = result.getRegeoInfo().getPoiInfoList().get(i);
                // Each candidate gets a new entity, unlike the shared geocoderSearchBean of the
                // single result.
                MapGeocoderEntity poiItem = new MapGeocoderEntity();
                poiItem.setStartLat(geocodeAddress.getLocation().getLat());
                poiItem.setStartLon(geocodeAddress.getLocation().getLng());
                poiItem.setSnippet(geocodeAddress.getCity() + geocodeAddress.getDistrict() + geocodeAddress.getAddress());
                poiItem.setStartCityCode(TcMapUtils.areaCode2CityCode(geocodeAddress.getAdcode()));
                poiItem.setStartAdCode(geocodeAddress.getAdcode());
                poiItem.setStartCity(geocodeAddress.getCity());
                poiItem.setStartAddress(geocodeAddress.getTitle());
                poiItem.setPoiId(geocodeAddress.getId());
                poiItem.setSubPoiList(dataToMapGeocoderEntity(geocodeAddress.getSubPoiList()));
                pointList.add(poiItem);
            }
            if (iRegeocodeCallBack != null) {
                iRegeocodeCallBack.regeocodeSearchedList(pointList);
            }
        }else {
            // An empty or failed result reports an empty list through regeocodeSearchedList, so
            // the list listener clears its previous entries.
            if (iRegeocodeCallBack != null) {
                iRegeocodeCallBack.regeocodeSearchedList(new ArrayList<>());
            }
        }
    }




    /**
     * 转换subpoi 数据，只取poi 的title，返回新的list
     *
     * @param POIInfoList
     * @return
     */
    public List<MapSubGeocoderEntity> dataToMapGeocoderEntity(List<com.tencent.map.navi.agent.data.POIInfo> POIInfoList) {
        // A null input gives an empty list, so setSubPoiList never receives null from this method.
        if (null == POIInfoList) {
            return new ArrayList<>();
        }

        List<MapSubGeocoderEntity> replacePoiList = new ArrayList<>();
        for (int i = 0; i < POIInfoList.size(); i++) {
            // Null entries and entries without a title are dropped, so three sub-POIs with one
            // null title yield two names.
            if (null == POIInfoList.get(i) || null == POIInfoList.get(i).getTitle()) {
                continue;
            }
            MapSubGeocoderEntity item = new MapSubGeocoderEntity();
            item.setName(POIInfoList.get(i).getTitle());
            replacePoiList.add(item);
        }
        return replacePoiList;
    }



    /**
     * 返回值回调
     */
    class OnRegeoListenerMsg implements RegeoListener {

        /**
         * The single result is reported before the list, so a listener implementing both sees them
         * in that order.
         */
        @Override
        public void onSuccess(RegeoRsp regeoRsp) {
            LogUtil.i( "OnAddressListener onSuccess=============>");

            setRegeocodeSearchedData(regeoRsp);
            setGrcodeSearchPointList(regeoRsp);
        }

        @Override
        public void onError(int error, String msg) {
            LogUtil.i( error + "OnAddressListener onError=============>" + msg);
            // The error path reuses the empty-result handling: the single callback gets null and
            // the list callback gets an empty list.
            setRegeocodeSearchedData(null);
            setGrcodeSearchPointList(null);
        }
    }


}
