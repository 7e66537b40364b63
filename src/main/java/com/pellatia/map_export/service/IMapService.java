/*
 * Contract for the map operations that other modules call. These are geocoding by coordinates or
 * by address and city, reading the current location and address, moving the map, keyword POI
 * search, route planning and distance from the current position. The geocode requests return void,
 * while geocodeSearchBean and getLocation return the current state directly. POI and route
 * searches report through the IMapInfoListener they receive, by calling its success or fail.
 * Start-point and current-point lists are read separately, and isStartLocation switches the
 * start-location state.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;

import java.util.List;

public interface IMapService {
    /**
     * 根据传入的参数进行地址请求
     */
    void geocodeSearchLatLon(double latitude, double longitude, int range);


    /**
     * 获取当前地址信息
     */
    MapGeocoderEntity geocodeSearchBean();


    /**
     * 按地址和城市进行地址请求
     */
    void geocodeSearchAddress(String address, String city);


    /**
     * 当前位置
     */
    MapLocation.Location getLocation();


    /**
     * 移动地图到坐标点
     */
    void moveToLocation(double endLat, double endLon);


    /**
     * @towhere：地址列表搜索
     */
    void poiSerachMsg(String KeyWord, String city, IMapInfoListener listener);

    /**
     * @param startLatitude  起点
     * @param startLongitude 起点
     * @param endLatitude    终点
     * @param endLongitude   终点
     * @towhere：路线规划
     */
    void routeSearchMsg(double startLatitude,
                        double startLongitude,
                        double endLatitude,
                        double endLongitude,
                        IMapInfoListener listener);


    /**
     * 当前位置到指定坐标的距离
     */
    int getCurrentToDataDistance(double latitude, double longitude);


    /**
     * 获取起点地址信息
     */
    List<MapLocation.Location> getStartPointList();


    /**
     * 获取当前地址信息
     */
    List<MapLocation.Location> getCurrentPointList();


    /**
     * 改变当前起点定位
     */
    void isStartLocation(boolean isStart);

}
