/*
 * Defers map calls until the map exists. While isMapCreated is false, each MapInterface method
 * wraps its own arguments in a MapMsgQuque, appends it to mapMsgQueue and otherwise does nothing.
 * onFragmentCreated later sets the flag and runs the entries in the order they were added. Each
 * entry calls the same method again with the captured arguments, and Java dispatches that call to
 * any override. The init methods and updateOption only return this so setup calls can be chained.
 * Query methods return a fixed value (false, null, -1 or 0), and the result of a replayed query
 * goes to no caller.
 */
package com.pellatia.map_export.baseview;

import android.content.Context;
import android.os.Bundle;

import com.pellatia.map_export.config.WsMapOption;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.interfaces.MapMsgQuque;
import com.pellatia.map_export.interfaces.OnChangeEndPoiListener;
import com.pellatia.map_export.interfaces.OnChangeStartPoiListener;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.IFenceInsideListener;
import com.pellatia.map_export.service.IMapAddressListener;
import com.pellatia.map_export.service.INearCarInfoListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.view.BaseBubbleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * T is the type passed to initMap and V the type passed to initMapView; this class does nothing
 * else with either. Each queued entry is an anonymous inner class, so it holds a reference to this
 * delegate and to its captured arguments until the list is cleared.
 */
public class BaseMapDelegate<T, V> implements MapInterface {

    /**
     * 地图未创建时的地图操作先缓存在队列中，地图创建后依次执行，防止地图创建前调用地图方法时地图无法操作的问题
     */

    public boolean isMapCreated;
    /**
     * Holds deferred calls in the order they were made, with duplicates kept: two clearMap() calls
     * before creation queue two entries, and both run at replay. isMapCreated starts false by Java
     * default, so every call made before the flag is set lands here. Nothing removes entries
     * except the clear at the end of onFragmentCreated.
     */
    public List<MapMsgQuque> mapMsgQueue = new ArrayList<>();

    /**
     * Returns this so setup calls can be chained; unlike the map operations, it is not queued and
     * does not look at isMapCreated.
     */
    public BaseMapDelegate updateOption(WsMapOption wsMapOption) {
        return  this;
    }
    /**
     * Only flips the flag and never runs the list. Setting it to true here leaves any queued
     * entries waiting until onFragmentCreated runs. Setting it back to false makes later calls
     * queue again.
     */
    public void setFragmentCreated(boolean fragmentCreated) {
        isMapCreated = fragmentCreated;
    }

    public void onFragmentCreated(Bundle savedInstanceState){
        // The flag must be true before the loop starts. Each replayed call then sees the map as
        // created and skips its own queueing branch. Otherwise every entry would append a fresh
        // entry to the list being iterated, and the ArrayList for-each would throw
        // ConcurrentModificationException on its next step.
        setFragmentCreated(true);
        // Runs entries oldest first. For example, moveToCenter(30.5, 114.3), then
        // setPolyline(list), then clearMap() before creation yields three entries. They run as
        // moveToCenter, setPolyline, clearMap, so the clear comes last, as it did at the call
        // site.
        for (MapMsgQuque msgQuque:mapMsgQueue){
            msgQuque.onMapMsgQuque();
        }
        // Emptied only after every entry has run, so a second onFragmentCreated replays nothing.
        // Clearing also drops the references the entries hold to their arguments and to this
        // delegate.
        mapMsgQueue.clear();
    }

    /**
     * Returns this for chaining. It is not queued, so it runs the same before and after the map is
     * created.
     */
    public BaseMapDelegate initUtils() {
        return this;
    }

    /**
     * The queued entry calls initMap(map) again, which reaches an overriding version if there is
     * one. In this class, once the flag is true, the call falls through the if and does nothing.
     */
    public void initMap(final T map) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    initMap(map);
                }
            });
        }
    }

    /**
     * Same deferral as initMap, but for the view object of type V. The reference is captured, so
     * the replay receives the same view instance that was passed in.
     */
    public void initMapView(final V view) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    initMapView(view);
                }
            });
        }
    }

    @Override
    public void nearCarFlushTime(final int flushTime) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCarFlushTime(flushTime);
                }
            });
        }
    }

    @Override
    public int calculateLineDistance(double startLat, double startLon, double endLat, double endLon) {
        return 0;
    }

    @Override
    public void setPointToCenter(final int x, final int y) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPointToCenter(x, y);
                }
            });
        }
    }

    @Override
    public void setPolygonList(final List<MapPolygonBean> pointList) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolygonList(pointList);
                }
            });
        }
    }

    @Override
    public void setEpidemicFenceList(final List<MapEpidemicFenceBean> pointList) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEpidemicFenceList(pointList);
                }
            });
        }
    }

    @Override
    public boolean containsEpidemicFence(final MapLocation.Location startPoint) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    containsEpidemicFence(startPoint);
                }
            });
        }
        return false;
    }

    @Override
    public void clearEpidemicFence() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearEpidemicFence();
                }
            });
        }
    }

    @Override
    public void setPolygonList(final List<MapPolygonBean> pointList, final boolean visible) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolygonList(pointList, visible);
                }
            });
        }
    }

    @Override
    public void setPolygonList(final List<MapPolygonBean> pointList, final boolean visible, final boolean recommendSpot) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolygonList(pointList, visible, recommendSpot);
                }
            });
        }
    }

    @Override
    public void clearPolygon() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearPolygon();
                }
            });
        }
    }

    @Override
    public List<MapPolygonBean> containsPolygon(final MapLocation.Location startPoint) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    containsPolygon(startPoint);
                }
            });
        }
        return null;
    }

    @Override
    public boolean containsFence(final MapLocation.Location startPoint) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    containsFence(startPoint);
                }
            });
        }
        return false;
    }

    @Override
    public void showHitPolygonList(final List<MapPolygonBean> hitPolygonBeanList) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showHitPolygonList(hitPolygonBeanList);
                }
            });
        }
    }

    @Override
    public void setiFenceInsideListener(final IFenceInsideListener iFenceInsideListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setiFenceInsideListener(iFenceInsideListener);
                }
            });
        }
    }

    @Override
    public void setRecommendSpotProvider(final List<MapLocation.Location> pointList, final String spotArea) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setRecommendSpotProvider(pointList, spotArea);
                }
            });
        }
    }

    @Override
    public void showHitFence(final MapLocation.Location location) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showHitFence(location);
                }
            });
        }
    }

    @Override
    public void setPolyline(final List<MapLocation.Location> pointList) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setPolyline(pointList);
                }
            });
        }
    }

    @Override
    public void moveToCenter() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToCenter();
                }
            });
        }
    }

    @Override
    public void moveToCenter(final double lat, final double lon) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToCenter(lat, lon);
                }
            });
        }
    }

    @Override
    public void setDrawPassedTrace(final boolean isSetDrawPassedTrace) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setDrawPassedTrace(isSetDrawPassedTrace);
                }
            });
        }
    }

    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon);
                }
            });
        }
    }

    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon, final int width, final int height, final int mapPadding) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon, width, height, mapPadding);
                }
            });
        }
    }

    @Override
    public void moveToSpecifyPoint(final double startLat, final double startLon, final double endLat, final double endLon, final MapPadding mapPadding) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    moveToSpecifyPoint(startLat, startLon, endLat, endLon, mapPadding);
                }
            });
        }
    }

    @Override
    public void showMapInScreen(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showMapInScreen(mapBean);
                }
            });
        }
    }

    @Override
    public void showMapInScreen(final MapBean mapBean, final MapPadding mapPadding) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showMapInScreen(mapBean, mapPadding);
                }
            });
        }
    }

    @Override
    public void geocodeSearchLatLon(final double lat, final double lon, final IRegeocodeInfoListener iRegeocodeInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    geocodeSearchLatLon(lat, lon, iRegeocodeInfoListener);
                }
            });
        }
    }

    @Override
    public void geocodeSearchAddress(final String address,final String city,final IRegeocodeInfoListener iRegeocodeInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    geocodeSearchAddress(address, city, iRegeocodeInfoListener);
                }
            });
        }
    }



    @Override
    public void poiMarkerMsg(final String markerType, final MapBean mapBean, final OnPoiMarkerClickListener onPoiMarkerClickListener){
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    poiMarkerMsg(markerType, mapBean, onPoiMarkerClickListener);
                }
            });
        }
    }

    @Override
    public void poiMarkerMsg(final String markerType, final MapBean mapBean, final int endViewType, final OnPoiMarkerClickListener onPoiMarkerClickListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    poiMarkerMsg(markerType, mapBean, endViewType, onPoiMarkerClickListener);
                }
            });
        }
    }


    @Override
    public void endBottomMarkerMsg(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    endBottomMarkerMsg(mapBean);
                }
            });
        }
    }

    @Override
    public void clearPoiMarkerMsg() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearPoiMarkerMsg();
                }
            });
        }
    }

    @Override
    public void selectStartPoint(final MapSearchEntity mapSearchEntity) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    selectStartPoint(mapSearchEntity);
                }
            });
        }
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initGeocode() {
        return this;
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initSctx() {
        return this;
    }

    @Override
    public void realTimePrice(final UnderwayPriceResp underwayPriceResp){
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    realTimePrice(underwayPriceResp);
                }
            });
        }
    }

    @Override
    public void changeServiceType(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    changeServiceType(mapBean);
                }
            });
        }
    }

    @Override
    public void clearMap() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearMap();
                }
            });
        }
    }

    @Override
    public void setMapStateFree() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapStateFree();
                }
            });
        }
    }

    @Override
    public void setMapBean(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapBean(mapBean);
                }
            });
        }
    }

    @Override
    public void destroySCTX() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    destroySCTX();
                }
            });
        }
    }

    @Override
    public void nearCar(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCar(mapBean);
                }
            });
        }
    }

    @Override
    public void setFastIcon(final int serviceType) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setFastIcon(serviceType);
                }
            });
        }
    }


    @Override
    public void nearCarListener(final INearCarListener iNearCarListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCarListener(iNearCarListener);
                }
            });
        }
    }

    @Override
    public void nearCarInfo(final NearestVehicleEntity nearestVehicleEntity) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCarInfo(nearestVehicleEntity);
                }
            });
        }
    }

    @Override
    public void nearCarInfoListener(final INearCarInfoListener iNearCarInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    nearCarInfoListener(iNearCarInfoListener);
                }
            });
        }
    }

    @Override
    public void onDestroyNearCar() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    onDestroyNearCar();
                }
            });
        }
    }

    @Override
    public void recommendSpot() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpot();
                }
            });
        }
    }

    @Override
    public void recommendSpotNoCall() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpotNoCall();
                }
            });
        }
    }

    @Override
    public void recommendSpotListener(final IRegeocodeInfoListener iRegeocodeInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpotListener(iRegeocodeInfoListener);
                }
            });
        }
    }

    @Override
    public void recommendSpotNewListener(final INewRegeocodeInfoListener iNewRegeocodeInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    recommendSpotNewListener(iNewRegeocodeInfoListener);
                }
            });
        }
    }

    @Override
    public void setGeo2AddressListener(final IRegeocodeInfoListener iRegeocodeInfoListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setGeo2AddressListener(iRegeocodeInfoListener);
                }
            });
        }
    }

    @Override
    public void showUserLocation(final boolean isShow) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showUserLocation(isShow);
                }
            });
        }
    }


    @Override
    public void startTimer(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    startTimer(mapBean);
                }
            });
        }
    }

    @Override
    public void stopTimer() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    stopTimer();
                }
            });
        }
    }


    @Override
    public void addStartAndEndMark(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addStartAndEndMark(mapBean);
                }
            });
        }
    }

    @Override
    public void showStartAndEndMarkText(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showStartAndEndMarkText(mapBean);
                }
            });
        }
    }

    @Override
    public void showStartAndEndMarkWithPassingMark(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showStartAndEndMarkWithPassingMark(mapBean);
                }
            });
        }
    }



    @Override
    public void showSubDriveMarkOnMap(final List<MapLatLngBean> latLngBeans) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    showSubDriveMarkOnMap(latLngBeans);
                }
            });
        }
    }

    @Override
    public void addSubDriveMarkOnMap(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addSubDriveMarkOnMap(mapBean);
                }
            });
        }
    }

    @Override
    public void removeSubDriveMark() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    removeSubDriveMark();
                }
            });
        }
    }

    /**
     * Returns this for chaining; the boolean is not read in this class.
     */
    public BaseMapDelegate initNearCar(boolean isInAir) {
        return this;
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initFence() {
        return this;
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initRecommendSpot() {
        return this;
    }

    @Override
    public void routeSearch(final MapBean mapBean, final IDriverRouteListener iDriverRouteListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    routeSearch(mapBean, iDriverRouteListener);
                }
            });
        }
    }

    @Override
    public void routeSearch(final Context mContext, final MapBean ponitBean, final MapPadding mapPadding,final IDriverRouteListener mRouteResultListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    routeSearch(mContext, ponitBean, mapPadding, mRouteResultListener);
                }
            });
        }
    }

    @Override
    public void routeSearch(final MapBean mapBean, final MapPadding mapPadding, final IDriverRouteListener mRouteResultListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    routeSearch(mapBean, mapPadding, mRouteResultListener);
                }
            });
        }
    }

    @Override
    public void walkingRoute(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    walkingRoute(mapBean);
                }
            });
        }
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initRouteSearch() {
        return this;
    }

    @Override
    public void setEndPosition(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEndPosition(mapBean);
                }
            });
        }
    }

    @Override
    public void setEndPosition(final MapBean mapBean, final OnChangeEndPoiListener onChangeEndPoiListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEndPosition(mapBean, onChangeEndPoiListener);
                }
            });
        }
    }

    @Override
    public void clearHotMark(final MarkerTitleEnum markerTitleEnum) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearHotMark(markerTitleEnum);
                }
            });
        }
    }

    @Override
    public void setEndCityLineMarker(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setEndCityLineMarker(mapBean);
                }
            });
        }
    }

    @Override
    public void unBindMapListener() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    unBindMapListener();
                }
            });
        }
    }

    @Override
    public void drawMoreLine(final MapBean mapBean) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    drawMoreLine(mapBean);
                }
            });
        }
    }

    @Override
    public void drawCarNaviLine(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    drawCarNaviLine(mapBean);
                }
            });
        }
    }

    @Override
    public void remove(final int type) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    remove(type);
                }
            });
        }
    }

    @Override
    public void setBubbleViews(final HashMap<Integer, BaseBubbleView> bubbleViews) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setBubbleViews(bubbleViews);
                }
            });
        }
    }

    @Override
    public void setIMapAddressListener(final IMapAddressListener iMapAddressListener) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setIMapAddressListener(iMapAddressListener);
                }
            });
        }
    }

    @Override
    public void setMapAddress(final String address, final String end) {
        if (!isMapCreated) {
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapAddress(address, end);
                }
            });
        }
    }

    @Override
    public void setMapAddressHint(final String address, final boolean isShowHint) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapAddressHint(address, isShowHint);
                }
            });
        }
    }

    @Override
    public void setMapConfigInfo(final boolean isDebug, final String key, final String webKey) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setMapConfigInfo(isDebug, key, webKey);
                }
            });
        }
    }

    @Override
    public void setNavigationLineMargin(final int left,final int top,final int right,final int bottom) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setNavigationLineMargin(left,top,right,bottom);
                }
            });
        }
    }

    @Override
    public void makeMapCenterSctx(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    makeMapCenterSctx(mapBean);
                }
            });
        }
    }

    @Override
    public void makeMapCenterWithWalk(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    makeMapCenterWithWalk(mapBean);
                }
            });
        }
    }

    @Override
    public void setBubbleController(final AbsBubbleController bubbleController) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setBubbleController(bubbleController);
                }
            });
        }
    }

    @Override
    public void addPassengerSelectRoute(final OnPassengerRouteSelectResultCallback onPassengerRouteSelectResultCallback, final boolean isSendState) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addPassengerSelectRoute(onPassengerRouteSelectResultCallback ,isSendState);
                }
            });
        }
    }

    @Override
    public void setRouteSelected(final String routeId) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setRouteSelected(routeId);
                }
            });
        }
    }

    @Override
    public void uploadRouteSelected(final String routeId) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    uploadRouteSelected(routeId);
                }
            });
        }
    }

    /**
     * Queued like the interface methods. It does not clear mapMsgQueue or reset isMapCreated, so
     * calls queued after it still run at replay.
     */
    public void onDestroy() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    onDestroy();
                }
            });
        }
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initCarMoreLineManager() {
        return this;
    }

    /**
     * Returns this for chaining and is not queued.
     */
    public BaseMapDelegate initCarNaviManager() {
        return this;
    }

    @Override
    public void initSctxConfig(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    initSctxConfig(mapBean);
                }
            });
        }
    }

    @Override
    public void setStartPoiChanged(final MapBean mapBean, final OnChangeStartPoiListener onChangeStartPoiListener) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setStartPoiChanged(mapBean, onChangeStartPoiListener);
                }
            });
        }
    }

    @Override
    public void loadCircleAnimal(final MapBean mapBean, final double radius) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    loadCircleAnimal(mapBean, radius);
                }
            });
        }
    }

    @Override
    public void stopCircleAnimal() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    stopCircleAnimal();
                }
            });
        }
    }

    @Override
    public void drawLocationRange(final MapLatLngBean latLngBean, final int radius) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    drawLocationRange(latLngBean, radius);
                }
            });
        }
    }

    @Override
    public int isInsideLocationRange(final MapLocation.Location location) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    isInsideLocationRange(location);
                }
            });
        }
        return -1;
    }

    @Override
    public void notifyEndOrder(final MapBean mapBean) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    notifyEndOrder(mapBean);
                }
            });
        }
    }

    @Override
    public void changeEndPointMark(final MapPositionEntity mPositionEntity) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    changeEndPointMark(mPositionEntity);
                }
            });
        }
    }

    @Override
    public void setAddressAnimal(final boolean isShowHint) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    setAddressAnimal(isShowHint);
                }
            });
        }
    }

    @Override
    public void refreshCarWindow() {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    refreshCarWindow();
                }
            });
        }
    }

    @Override
    public void smoothMarker(final MapPositionEntity mPositionEntity) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    smoothMarker(mPositionEntity);
                }
            });
        }
    }

    @Override
    public void addWayPointMarker(final List<MapPositionEntity> wayPoints) {
        if (!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    addWayPointMarker(wayPoints);
                }
            });
        }
    }

    @Override
    public void clearIcoMarker(final MarkerTitleEnum markerTitleEnum) {
        if(!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    clearIcoMarker(markerTitleEnum);
                }
            });
        }
    }

    @Override
    public void releaseNearCar() {
        if(!isMapCreated){
            mapMsgQueue.add(new MapMsgQuque() {
                @Override
                public void onMapMsgQuque() {
                    releaseNearCar();
                }
            });
        }
    }
}
