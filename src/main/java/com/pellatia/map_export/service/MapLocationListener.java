/*
 * Callback that receives the current location together with whether getting it succeeded.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapLocation;

public interface MapLocationListener {
    /**
     * 接收 当前位置 回调
     */
    void onLocationState(MapLocation.Location loc, boolean isSuccess);
}
