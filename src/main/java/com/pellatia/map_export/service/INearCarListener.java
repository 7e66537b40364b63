/*
 * Callback that delivers a single NearestVehicleEntity to the listener.
 */
package com.pellatia.map_export.service;

import com.pellatia.map_export.entity.NearestVehicleEntity;

public interface INearCarListener {
    void nearCarInfo(NearestVehicleEntity vehicle);
}
