/*
 * Hands out the app's shared POI search manager. The no-argument getInstance reads the MAP_TYPE
 * preference (default 2) and passes it to the int overload, which hands back
 * getTencentPoiSearchManager's result without looking at the value.
 */
package com.pellatia.wsjc.electric.manage;

import com.pellatia.map_export.manage.PoiSearchManagerCommon;
import com.pellatia.tcamap.manager.TcMapPoiSearchManager;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * Poi搜索结果管理器
 * */
public class PoiSearchManager {

    private static PoiSearchManagerCommon poiSearchManageCommonAmap = null; //高德地图POI搜索结果管理器
    private static PoiSearchManagerCommon poiSearchManageCommonTencent = null; //腾讯地图POI搜索结果管理器

    //获取实例
    public static synchronized PoiSearchManagerCommon getInstance() {
        int mapType = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", 2);
        return getInstance(mapType);
    }

    // 当前始终使用腾讯地图POI搜索结果管理器
    public static synchronized PoiSearchManagerCommon getInstance(int mapType) {
        return getTencentPoiSearchManager();
    }

    //获取腾讯地图POI搜索结果管理器
    public static PoiSearchManagerCommon getTencentPoiSearchManager() {
        // Fetched from TcMapPoiSearchManager on the first call and kept in the static field, so
        // later calls return that same object.
        if (null == poiSearchManageCommonTencent) {
            poiSearchManageCommonTencent = TcMapPoiSearchManager.getInstance();
        }
        return poiSearchManageCommonTencent;
    }
}
