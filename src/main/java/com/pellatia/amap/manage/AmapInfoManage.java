/*
 * A single shared holder for AMap map state: the latest device location and its listeners, one
 * entity describing the address at the map centre, and a nearby-place list for that centre.
 * Location updates arrive through setLocation and setCurrentPointList and are passed to each
 * non-null registered ILocationInfoListener. Camera moves, recommended pickup spots and
 * reverse-geocoding results all edit the same lazily created centre entity in place, so later
 * calls keep fields that earlier calls set. The geocode manager reads the current location back
 * from here for its fallback entity and as its distance reference point.
 */
package com.pellatia.amap.manage;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.pickupspot.RecommendSpotInfo;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.manage.MapInfoManageCommon;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.MapLocationListener;

import java.util.ArrayList;
import java.util.List;

public class AmapInfoManage extends MapInfoManageCommon {

    //更新当前设备点
    private MapLocation.Location location = new MapLocation.Location();
    private ICallInfoListener callInfoListener;

    /**
     * Replaced by reference in setCurrentPointList rather than copied.
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();
    /**
     * A plain list: the same listener can be added twice and is then notified twice, and each
     * remove call takes out one occurrence.
     */
    private List<ILocationInfoListener> locationListenerList = new ArrayList<>();
    private MapLocationListener mapLocationListener;

    private MapGeocoderEntity mapGeocoderEntity;//返回位置信息
    private List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();
    /**
     * Set to true by the first successful setLocation; this class never clears it.
     */
    public boolean isLocationSuccess = false;//定位完成的标识

    private static AmapInfoManage singleton;

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static AmapInfoManage getInstance() {
        if (singleton == null) {
            singleton = new AmapInfoManage();
        }
        return singleton;
    }

    private AmapInfoManage() {
    }


    @Override
    public void setMapLocationListener(MapLocationListener mapLocationListener) {
        this.mapLocationListener = mapLocationListener;
    }

    @Override
    public boolean isLocationSuccess() {
        return isLocationSuccess;
    }

    @Override
    public void setLocationListener(ILocationInfoListener listener) {
        this.locationListenerList.add(listener);
    }

    @Override
    public void removeLocationListener(ILocationInfoListener listener) {
        this.locationListenerList.remove(listener);
    }

    @Override
    public ICallInfoListener getCallInfoListener() {
        return callInfoListener;
    }

    @Override
    public void setCallInfoListener(ICallInfoListener callInfoListener) {
        this.callInfoListener = callInfoListener;
    }


    @Override
    public MapLocation.Location getLocation() {
        // setLocation may store null, so this getter builds an empty location instead of returning
        // null.
        if (this.location == null) {
            this.location = new MapLocation.Location();
        }
        return location;
    }

    /**
     * 由当前定位信息生成起点地址数据
     *
     * @return
     */
    public MapGeocoderEntity getMapGeocoderEntityFromLocation() {
        // getLocation never returns null, so with no fix this gives an entity copied from an empty
        // Location rather than null.
        MapLocation.Location location = getLocation();
        if (location == null) {
            return null;
        }
        MapGeocoderEntity entity = new MapGeocoderEntity();
        entity.setStartLat(location.getLat());
        entity.setStartLon(location.getLon());
        entity.setPoiId(location.getPoiId());
        entity.setStartCityCode(location.getCityCode());
        entity.setStartCity(location.getCity());
        entity.setStartAdCode(location.getAreaCode());
        entity.setStartAddress(location.getAddress());
        entity.setSnippet(location.getSnippet());
        return entity;
    }

    @Override
    public void setLocation(MapLocation.Location location, boolean isSuccess) {
        // Stored before notifying, so listeners that call getLocation see the new value. A null
        // argument is stored as is.
        this.location = location;
        //复制一份监听列表再遍历，空监听跳过
        List<ILocationInfoListener> list = new ArrayList<>();
        list.addAll(locationListenerList);
        for (ILocationInfoListener locationInfoListener : list) {
            if (locationInfoListener != null) {
                locationInfoListener.locationInfo(location, isSuccess);
            }
        }
        // A failed update leaves the flag alone, so it records whether any fix has ever succeeded.
        if (isSuccess) {
            isLocationSuccess = true;
        }
        // The single MapLocationListener is told after all list listeners.
        if (mapLocationListener != null) {
            mapLocationListener.onLocationState(location, isSuccess);
        }
    }

    @Override
    public List<MapLocation.Location> getCurrentPointList() {
        return currentPointList;
    }

    @Override
    public void setCurrentPointList(List<MapLocation.Location> currentPointList) {
        // Kept by reference, so later changes the caller makes to the list appear in
        // getCurrentPointList.
        this.currentPointList = currentPointList;
        // This loop iterates a copy of the list, so listeners may add or remove listeners from
        // inside locationInfoList.
        for (ILocationInfoListener locationInfoListener : new ArrayList<>(locationListenerList)) {
            if (locationInfoListener != null) {
                locationInfoListener.locationInfoList(currentPointList);
            }
        }
    }


    //--------地图地址信息处理，返回地址信息

    public MapGeocoderEntity getMapGeocoderEntity() {
        // Created once, then shared: the camera, recommended-spot and reverse-geocode setters all
        // edit this one object in place.
        if (this.mapGeocoderEntity == null) {
            this.mapGeocoderEntity = new MapGeocoderEntity();
        }
        return mapGeocoderEntity;
    }

    /**
     * Replacing the object, null included, drops all earlier edits. A null here makes the
     * map-centre getters fall back to the device location.
     */
    public void setMapGeocoderEntity(MapGeocoderEntity mapGeocoderEntity) {
        this.mapGeocoderEntity = mapGeocoderEntity;
    }

    /**
     * 使用经纬度信息
     *
     * @param cameraPosition
     */
    public void setCameraChangeInfo(CameraPosition cameraPosition) {
        MapGeocoderEntity mapGeocoderEntity = getMapGeocoderEntity();
        // Any camera move clears the recommended-spot flag. Only the coordinates change, so
        // address fields keep their old values until a reverse-geocode result updates them.
        mapGeocoderEntity.setRecommendSpot(false);
        //更改经纬度
        if (cameraPosition != null && cameraPosition.target != null) {
            mapGeocoderEntity.setStartLat(cameraPosition.target.latitude);
            mapGeocoderEntity.setStartLon(cameraPosition.target.longitude);
        }
    }


    /**
     * 配置推荐地址信息
     *
     * @param recommendSpotInfo
     */
    public void setRecommendSpotInfo(RecommendSpotInfo recommendSpotInfo) {
        if (recommendSpotInfo == null) {
            return;
        }
        // Overwrites the position and title, marks the entity as a recommended spot and blanks the
        // POI id. City and area fields keep their earlier values.
        MapGeocoderEntity mapGeocoderEntity = getMapGeocoderEntity();
        //获取推荐点信息
        //更改经纬度
        mapGeocoderEntity.setStartLat(recommendSpotInfo.getLocation().latitude);
        mapGeocoderEntity.setStartLon(recommendSpotInfo.getLocation().longitude);
        mapGeocoderEntity.setStartAddress(recommendSpotInfo.getTitle());
        //设置推荐点标识
        mapGeocoderEntity.setRecommendSpot(true);
        mapGeocoderEntity.setPoiId("");
    }


    /**
     * 根据逆地理编码结果更新地图中心点地址信息
     *
     * @param regeocodeAddress regeocode 地址
     * @param cameraPosition
     */
    public void setMapGeocoderEntity(RegeocodeAddress regeocodeAddress, CameraPosition cameraPosition) {
        if (regeocodeAddress == null) {
            return;
        }
        MapGeocoderEntity mapGeocoderEntity = getMapGeocoderEntity();
        mapGeocoderEntity.setStartCityCode(regeocodeAddress.getCityCode());//城市id
        // TextUtils.isEmpty covers both null and an empty string; in either case the district name
        // stands in for the city.
        if (!TextUtils.isEmpty(regeocodeAddress.getCity())) {
            mapGeocoderEntity.setStartCity(regeocodeAddress.getCity());//城市名称
            mapGeocoderEntity.setTitleCity(regeocodeAddress.getCity());
        } else {
            mapGeocoderEntity.setStartCity(regeocodeAddress.getDistrict());//城市名称
            mapGeocoderEntity.setTitleCity(regeocodeAddress.getDistrict());
        }
        mapGeocoderEntity.setStartAdCode(regeocodeAddress.getAdCode());
        mapGeocoderEntity.setMyFullAddr(regeocodeAddress.getFormatAddress());//直接返回的模糊地址信息
        // Order of choice: the nearest of the first six POIs, else the AOI nearest the camera
        // target, else the formatted address alone. Coordinates change only when the chosen item
        // has a point, but the address text is always replaced.
        if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
            //获得POi信息，除缺省选择第一个数值，目前的判断为就近的点位处理
            PoiItem poi = getPoiItem(regeocodeAddress.getPois());
            if (poi.getLatLonPoint() != null) {
                mapGeocoderEntity.setStartLat(poi.getLatLonPoint().getLatitude());//经纬度
                mapGeocoderEntity.setStartLon(poi.getLatLonPoint().getLongitude());
            }
            mapGeocoderEntity.setStartAddress("" + poi.getTitle());//模糊位置
        } else if (regeocodeAddress.getAois() != null && regeocodeAddress.getAois().size() > 0) {
            //获得的其他基本信息数据信息
            AoiItem aoiItem = getAoiItem(regeocodeAddress.getAois(), cameraPosition);
            if (aoiItem.getAoiCenterPoint() != null) {
                mapGeocoderEntity.setStartLat(aoiItem.getAoiCenterPoint().getLatitude());//经纬度
                mapGeocoderEntity.setStartLon(aoiItem.getAoiCenterPoint().getLongitude());
            }
            mapGeocoderEntity.setStartAddress(aoiItem.getAoiName());
        } else {
            mapGeocoderEntity.setStartAddress(regeocodeAddress.getFormatAddress());//模糊位置
        }
        // The nearby list is rebuilt from the same result after the centre entity has been
        // updated.
        setMapInfoList(regeocodeAddress);
    }

    public void setMapInfoList(RegeocodeAddress regeocodeAddress) {
        if (regeocodeAddress == null) {
            return;
        }
        // The old list is cleared only when the new result has POIs; otherwise the previous list
        // stays.
        if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
            mapGeocoderList.clear();
            //最多取前10个POI
            List<PoiItem> pois = regeocodeAddress.getPois();
            if (pois.size() > 10) {
                pois = pois.subList(0, 10);
            }
            for (PoiItem poi : pois) {
                if (poi.getLatLonPoint() == null) {
                    continue;
                }
                // Each entry carries the POI's point and title plus the city, city code and area
                // code of the whole result. Its snippet joins direction and snippet text with no
                // separator.
                MapGeocoderEntity entity = new MapGeocoderEntity();
                entity.setStartLat(poi.getLatLonPoint().getLatitude());//经纬度
                entity.setStartLon(poi.getLatLonPoint().getLongitude());

                entity.setStartCity(regeocodeAddress.getCity());
                entity.setStartCityCode(regeocodeAddress.getCityCode());
                entity.setStartAdCode(regeocodeAddress.getAdCode());

                entity.setStartAddress(poi.getTitle());//模糊位置
                //getDirection 相对于中心点的方向 addr信息为具体的地址信息
                entity.setSnippet(poi.getDirection() + poi.getSnippet());
                mapGeocoderList.add(entity);
            }
        }
    }

    /*
     * 根据经纬度获取最近的点位信息
     */
    public AoiItem getAoiItem(List<AoiItem> aoiItems, CameraPosition cameraPosition) {
        // Needs a non-empty list. The first item is the starting choice, with Float.MAX_VALUE as
        // its distance when it has no centre, so any item that has a centre replaces it.
        AoiItem aoiCenterPoint = aoiItems.get(0);
        double latitude = 0;
        double longitude = 0;
        // Without a camera target, distances are measured from latitude 0, longitude 0.
        if (cameraPosition != null && cameraPosition.target != null) {
            latitude = cameraPosition.target.latitude;
            longitude = cameraPosition.target.longitude;
        }
        //计算中心点距离
        float mDistance = aoiCenterPoint.getAoiCenterPoint() != null ?
                AMapUtils.calculateLineDistance(new LatLng(aoiCenterPoint.getAoiCenterPoint().getLatitude(),
                        aoiCenterPoint.getAoiCenterPoint().getLongitude()), new LatLng(latitude, longitude)) : Float.MAX_VALUE;
        // Only the first six items are compared; subList gives a view, so the caller's list is not
        // resized.
        if (aoiItems.size() > 6) {
            aoiItems = aoiItems.subList(0, 6);
        }
        for (AoiItem aoiItem : aoiItems) {
            LatLonPoint aoiCenterPoint1 = aoiItem.getAoiCenterPoint();
            if (aoiCenterPoint1 == null) {
                continue;
            }
            float aoiDistance = AMapUtils.calculateLineDistance(new LatLng(aoiCenterPoint1.getLatitude(),
                    aoiCenterPoint1.getLongitude()), new LatLng(latitude, longitude));
            // The strict comparison keeps the earlier item on equal distances, and comparing item
            // 0 with itself changes nothing.
            if (mDistance > aoiDistance) {
                aoiCenterPoint = aoiItem;
                mDistance = aoiDistance;
            }
        }
        return aoiCenterPoint;
    }

    /*
     * 获取前6个中距离最近的POI
     */
    public PoiItem getPoiItem(List<PoiItem> poiItems) {
        // Needs a non-empty list and compares the distance value each POI carries, not the camera
        // position. Example: distances 80, 40, 40 and then 10 at index 6 give index 1, because
        // ties keep the earlier item and index 6 lies past the first six.
        PoiItem poi = poiItems.get(0);
        if (poiItems.size() > 6) {
            poiItems = poiItems.subList(0, 6);
        }
        for (PoiItem poiItem : poiItems) {
            if (poi.getDistance() > poiItem.getDistance()) {
                poi = poiItem;
            }
        }
        return poi;
    }

    public List<MapGeocoderEntity> getMapGeocoderList() {
        return mapGeocoderList;
    }

    public void setMapGeocoderList(List<MapGeocoderEntity> mapGeocoderList) {
        this.mapGeocoderList = mapGeocoderList;
    }


    /**
     * 定位的当前点
     *
     * @return
     */
    public LatLng getCurrentLatLng() {
        // Only latitude is tested, so a location with a nonzero latitude and a zero longitude is
        // still returned.
        if (this.location == null || this.location.getLat() == 0) {
            return null;
        }
        return new LatLng(this.location.getLat(), (this.location.getLon()));
    }

    /**
     * 获取当前位置，
     *
     * @return
     */
    public LatLonPoint getCurrentLatLonPoint() {
        // Same rule as getCurrentLatLng, but it returns the LatLonPoint type that search queries
        // take.
        if (this.location == null || this.location.getLat() == 0) {
            return null;
        }
        return new LatLonPoint(this.location.getLat(), (this.location.getLon()));
    }

    /**
     * 地图中心点 当前想起中心点可能为定位点 若为定位点，即为当前位置
     *
     * @return
     */
    public LatLng getMapCentreLatLng() {
        // Falls back to the device location when no centre entity exists or its latitude is zero,
        // and that fallback can itself be null.
        if (this.mapGeocoderEntity == null || this.mapGeocoderEntity.getStartLat() == 0) {
            return getCurrentLatLng();
        }
        return new LatLng(this.mapGeocoderEntity.getStartLat(), (this.mapGeocoderEntity.getStartLon()));
    }

    /**
     * 地图中心点 当前想起中心点可能为定位点 若为定位点，即为当前位置
     *
     * @return
     */
    public LatLonPoint getMapCentreLatLonPoint() {
        // Same rule as getMapCentreLatLng, but it returns the search-side LatLonPoint type.
        if (this.mapGeocoderEntity == null || this.mapGeocoderEntity.getStartLat() == 0) {
            return getCurrentLatLonPoint();
        }
        return new LatLonPoint(this.mapGeocoderEntity.getStartLat(), (this.mapGeocoderEntity.getStartLon()));
    }

}
