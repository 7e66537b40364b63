/*
 * Picks the POI search manager for Amap or Tencent and caches one instance of each in static
 * fields. getInstance(int) dispatches on the given type, or on the persisted map type when the
 * given one matches neither provider. The per-provider getters create their instance on first call
 * and return the same object afterwards.
 */
package com.pellatia.passenger_adapter.map;

import com.pellatia.amap.manage.AmapPoiSearchManage;
import com.pellatia.map_export.manage.PoiSearchManagerCommon;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.tcamap.manager.TcMapPoiSearchManager;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class PoiSearchManager {

    private static PoiSearchManagerCommon poiSearchManageCommonAmap;

    private static PoiSearchManagerCommon poiSearchManageCommonTencent;


    /**
     * Reads the same "MAP_TYPE" key as MapInfoManager, defaulting to Tencent, so POI search follows
     * the same provider choice as the map.
     */
    public static synchronized PoiSearchManagerCommon getInstance(){
        int type = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", MapEnum.TENCENT.getValue());
        return getInstance(type);
    }

    public static synchronized PoiSearchManagerCommon getInstance(int type){
        // An explicit Amap or Tencent type is honoured even when the stored "MAP_TYPE" names the
        // other provider.
        if(type == MapEnum.AMAP.getValue()){
            return getAmapPoiSearchManager();
        }else if(type == MapEnum.TENCENT.getValue()){
            return getTencentPoiSearchManager();
        }
        // A type matching neither value is replaced by the persisted "MAP_TYPE" value, else Tencent.
        int persistedType = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", MapEnum.TENCENT.getValue());
        if(persistedType == MapEnum.AMAP.getValue()){
            return getAmapPoiSearchManager();
        }
        return getTencentPoiSearchManager();
    }

    /**
     * Creates the Amap manager on the first call and returns the cached one after; this getter
     * takes no lock itself, so only calls made through the synchronized getInstance methods are
     * serialised.
     */
    public static PoiSearchManagerCommon getAmapPoiSearchManager(){
        if(poiSearchManageCommonAmap == null){
            poiSearchManageCommonAmap = AmapPoiSearchManage.getInstance();
        }
        return poiSearchManageCommonAmap;
    }

    /**
     * Same lazy caching as the Amap getter, here for the Tencent manager.
     */
    public static PoiSearchManagerCommon getTencentPoiSearchManager(){
        if(poiSearchManageCommonTencent == null){
            poiSearchManageCommonTencent = TcMapPoiSearchManager.getInstance();
        }
        return poiSearchManageCommonTencent;
    }

}
