/*
 * Chooses the Tencent map key and SK at run time. When MapManagerUtils holds a config entity, that
 * entity decides: its debug flag selects the debug constants, and otherwise its own stored key or
 * secret key is returned. Without an entity, MapConstant.isDEBUG() chooses between the debug and
 * release constants in TcMapConfig.Key.
 */
package com.pellatia.tcamap.config;

import com.pellatia.map_export.constant.MapConstant;
import com.pellatia.map_export.utils.MapManagerUtils;

public class TcMapConfigUtils {
    private static TcMapConfigUtils tcMapConfigUtils;

    /**
     * Lazily creates the one instance; the second null check inside the lock stops two threads
     * that both passed the first check from each constructing one.
     */
    public static TcMapConfigUtils getInstance() {
        if (tcMapConfigUtils == null) {
            synchronized (TcMapConfigUtils.class) {
                if (tcMapConfigUtils == null) {
                    tcMapConfigUtils = new TcMapConfigUtils();

                }
            }
        }
        return tcMapConfigUtils;
    }


    /**
     * 获取腾讯地图Key值
     */
    public String getMapKey() {
        // Checked in this order: the entity's debug flag, then the entity's stored key, then the
        // global debug flag. The entity is fetched again on every access rather than cached here.
        if (MapManagerUtils.getInstance().configInfoEntity != null) {
            if (MapManagerUtils.getInstance().configInfoEntity.isDebug()) {
                return TcMapConfig.Key.DEBUG_TCMAP_KEY;
            } else {
                return MapManagerUtils.getInstance().configInfoEntity.getLbsTencentKey();
            }
        } else {
            if (MapConstant.isDEBUG()) {
                return TcMapConfig.Key.DEBUG_TCMAP_KEY;
            } else {
                return TcMapConfig.Key.RELEASE_TCMAP_KEY;
            }
        }
    }

    /**
     * 获取腾讯地图SK值
     */
    public String getTcMapSk() {

        // Uses the same branches as getMapKey, so for an unchanged configuration the key and SK
        // come from the same source.
        if (MapManagerUtils.getInstance().configInfoEntity != null) {
            if (MapManagerUtils.getInstance().configInfoEntity.isDebug()) {
                return TcMapConfig.Key.DEBUG_TCMAP_SK;
            } else {
                return MapManagerUtils.getInstance().configInfoEntity.getLbsTencentSecretKey();
            }
        } else {
            if (MapConstant.isDEBUG()) {
                return TcMapConfig.Key.DEBUG_TCMAP_SK;
            } else {
                return TcMapConfig.Key.RELEASE_TCMAP_SK;
            }
        }
    }
}
