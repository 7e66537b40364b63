/*
 * Reverse geocode callback that offers two result shapes: a single MapGeocoderEntity or a list of
 * them.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapGeocoderEntity;

import java.util.List;

/**
 * @towhere：逆地址返回
 */

public interface IRegeocodeInfoListener {

    void regeocodeSearched(MapGeocoderEntity msgEntity);

    void regeocodeSearchedList(List<MapGeocoderEntity> msgEntityList);


}
