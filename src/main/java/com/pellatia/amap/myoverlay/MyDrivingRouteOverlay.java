/*
 * Draws an AMap driving route the same way as DrivingRouteOverlay but swaps in this module's own
 * start and end marker images; the constructors only pass their arguments to the parent.
 */
package com.pellatia.amap.myoverlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.pellatia.amap.R;
import com.pellatia.amap.myoverlay.overlay.DrivingRouteOverlay;

import java.util.List;

public class MyDrivingRouteOverlay extends DrivingRouteOverlay {


    public MyDrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                                 LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, amap, drivePath, startPoint, endPoint);
    }

    public MyDrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                                 LatLonPoint startPoint, LatLonPoint endPoint,
                                 List<LatLonPoint> throughPointList) {
        // This form also passes through points on to the parent overlay.
        super(context, amap, drivePath, startPoint, endPoint, throughPointList);

    }

    /**
     * Start marker comes from the icon_call_map_start mipmap resource instead of the parent's
     * image.
     */
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_call_map_start);
    }

    /**
     * End marker comes from the icon_call_map_end mipmap resource.
     */
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_call_map_end);
    }
}
