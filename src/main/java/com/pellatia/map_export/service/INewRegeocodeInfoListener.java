/*
 * Reverse geocode callback with five methods. It returns a deduplicated entity, a single result or
 * a list of results, reports errors with a type and address, and sends a boolean-plus-int notice
 * through onSubTraHub.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapGeocoderEntity;

import java.util.List;

public interface INewRegeocodeInfoListener {
    void deduplicationAddress(MapGeocoderEntity msgEntity);

    void regeocodeSearched(MapGeocoderEntity msgEntity);

    void regeocodeSearchedList(List<MapGeocoderEntity> msgEntityList);

    /**
     * 错误返回处理
     */
    void onErrorAddress(int type,String address );

    void onSubTraHub(boolean isSub,int isImportent);
}
