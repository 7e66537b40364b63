/*
 * Callback with two delivery paths: a single location with a success flag, or a whole list of
 * locations at once.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapLocation;

import java.util.List;

public interface ILocationInfoListener {
    void locationInfo(MapLocation.Location location, boolean isSuccess);

    void locationInfoList(List<MapLocation.Location> locationList);
}
