/*
 * Converts a geocoded location between the map module's MapGeocoderEntity and the common
 * MapGeoCoderBean. Both directions copy the same thirteen properties one by one through getters
 * and setters, so a location picked in the map module can be used by common code and sent back. A
 * property added to either class has to be added to both methods, or it is silently left at its
 * default after conversion. A null argument throws on the first getter call.
 */
package com.pellatia.wsjc.hitch.utils;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.middleware.appcommon.bean.basic.MapGeoCoderBean;

public class MapUtils {
    //MapGeocoderEntity转MapGeoCoderBean对象
    public static MapGeoCoderBean setMapGeocoderEntityToMapGeoCoderBean(MapGeocoderEntity mapGeocoderEntity) {
        // A new bean is created on each call, so the source object is never modified.
        MapGeoCoderBean startGeoCoderBean = new MapGeoCoderBean();
        startGeoCoderBean.setFarAwayMessage(mapGeocoderEntity.getFarAwayMessage());
        startGeoCoderBean.setPoiId(mapGeocoderEntity.getPoiId());
        startGeoCoderBean.setRecommendSpot(mapGeocoderEntity.isRecommendSpot());
        startGeoCoderBean.setServiceReq(mapGeocoderEntity.isServiceReq());
        startGeoCoderBean.setServiceType(mapGeocoderEntity.isServiceType());
        startGeoCoderBean.setSnippet(mapGeocoderEntity.getSnippet());
        startGeoCoderBean.setStartAdCode(mapGeocoderEntity.getStartAdCode());
        startGeoCoderBean.setStartAddress(mapGeocoderEntity.getStartAddress());
        startGeoCoderBean.setStartCity(mapGeocoderEntity.getStartCity());
        startGeoCoderBean.setStartCityCode(mapGeocoderEntity.getStartCityCode());
        startGeoCoderBean.setStartLat(mapGeocoderEntity.getStartLat());
        startGeoCoderBean.setStartLon(mapGeocoderEntity.getStartLon());
        startGeoCoderBean.setTitleCity(mapGeocoderEntity.getTitleCity());
        return startGeoCoderBean;
    }

    /**
     * Mirror of the method above: the same thirteen properties, copied in the same order from bean
     * to entity.
     */
    public static MapGeocoderEntity setMapGeoCoderBean2MapGeocoderEntity(MapGeoCoderBean mapGeoCoderBean) {
        MapGeocoderEntity startGeoCoderBean = new MapGeocoderEntity();
        startGeoCoderBean.setFarAwayMessage(mapGeoCoderBean.getFarAwayMessage());
        startGeoCoderBean.setPoiId(mapGeoCoderBean.getPoiId());
        startGeoCoderBean.setRecommendSpot(mapGeoCoderBean.isRecommendSpot());
        startGeoCoderBean.setServiceReq(mapGeoCoderBean.isServiceReq());
        startGeoCoderBean.setServiceType(mapGeoCoderBean.isServiceType());
        startGeoCoderBean.setSnippet(mapGeoCoderBean.getSnippet());
        startGeoCoderBean.setStartAdCode(mapGeoCoderBean.getStartAdCode());
        startGeoCoderBean.setStartAddress(mapGeoCoderBean.getStartAddress());
        startGeoCoderBean.setStartCity(mapGeoCoderBean.getStartCity());
        startGeoCoderBean.setStartCityCode(mapGeoCoderBean.getStartCityCode());
        startGeoCoderBean.setStartLat(mapGeoCoderBean.getStartLat());
        startGeoCoderBean.setStartLon(mapGeoCoderBean.getStartLon());
        startGeoCoderBean.setTitleCity(mapGeoCoderBean.getTitleCity());
        return startGeoCoderBean;
    }
}
