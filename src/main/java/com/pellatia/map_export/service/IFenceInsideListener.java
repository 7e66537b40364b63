/*
 * Callback that reports a success flag together with the MapLocation.Location it refers to.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapLocation;

public interface IFenceInsideListener {
    void insideFence(boolean isSucc, MapLocation.Location location);
}
