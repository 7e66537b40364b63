/*
 * Callback with a single no-argument method that signals the map has loaded.
 */
package com.pellatia.map_export.service;

public interface IOnMapLoadedListener {
    void onMapLoaded();
}
