/*
 * Callback that receives the latitude and longitude, in that order, after a camera change.
 */
package com.pellatia.map_export.service;

public interface ICameraChangeListener {
    void onCameraChangeMsg(double lat, double lon);
}
