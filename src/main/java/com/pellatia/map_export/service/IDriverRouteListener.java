/*
 * Callback that hands one MapRouteMsgEntity with drive route information to the listener.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.MapRouteMsgEntity;

/**
 * 预估建议里程 线路
 */
public interface IDriverRouteListener {

    void driveRouteInfo(MapRouteMsgEntity entity);
}
