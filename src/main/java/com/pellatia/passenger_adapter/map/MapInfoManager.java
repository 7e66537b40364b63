/*
 * Picks the map info manager for Amap or Tencent and keeps one lazily created instance of each in
 * static fields. The no-argument getInstance reads the persisted map type and passes it to
 * getInstance(int), which dispatches to the per-provider getter that creates or returns the cached
 * object.
 */
package com.pellatia.passenger_adapter.map;

import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.map_export.manage.MapInfoManageCommon;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class MapInfoManager {

    /**
     * Cached Amap manager, null until getAmapInfoManage first runs; the Tencent field below is
     * filled the same way by its own getter.
     */
    private static MapInfoManageCommon amapInfoManageCommonAmap;
    private static MapInfoManageCommon amapInfoManageCommonTencent;

    /**
     * Uses the map type persisted under "MAP_TYPE", or Tencent (the app's default map, as the
     * splash sets it) when none is stored, so callers follow the saved choice.
     */
    public static synchronized MapInfoManageCommon getInstance(){
        int mapType = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE", MapEnum.TENCENT.getValue());
        return getInstance(mapType);
    }

    public static synchronized MapInfoManageCommon getInstance(int mapType){
        // Only the Amap and Tencent values are matched; any other number falls through to the Amap
        // manager, whereas the no-argument method picks Tencent only when nothing is stored.
        if(mapType == MapEnum.AMAP.getValue()){
            return getAmapInfoManage();
        }else if(mapType == MapEnum.TENCENT.getValue()){
            return getTencentInfoManage();
        }
        return getAmapInfoManage();
    }



    public static MapInfoManageCommon getAmapInfoManage(){
        // Checks null outside and again inside the class lock, so concurrent first calls create
        // the Amap instance once and later calls skip locking.
        if (null == amapInfoManageCommonAmap) {
            synchronized (MapInfoManager.class) {
                if (null == amapInfoManageCommonAmap) {
                    amapInfoManageCommonAmap = AmapInfoManage.getInstance();
                }
            }
        }
        return amapInfoManageCommonAmap;
    }

    public static MapInfoManageCommon getTencentInfoManage(){
        if (null == amapInfoManageCommonTencent) {
            synchronized (MapInfoManager.class) {
                if (null == amapInfoManageCommonTencent) {
                    amapInfoManageCommonTencent = TcMapInfoManage.getInstance();
                }
            }
        }
        return amapInfoManageCommonTencent;
    }

}
