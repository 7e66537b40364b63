/*
 * Callback that delivers POI search results as a list of MapPoiMsgEntity entries.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapPoiMsgEntity;

import java.util.List;

/**
 * @towhere：搜索列表回调
 */

public interface IPoiInfoListener{

    void poiSearchedInfo(List<MapPoiMsgEntity> msgEntityList);

}
