/*
 * Generic base that holds a context and a map object of type IMAP. Both are set through setters
 * and stay null until then. Subclasses implement addMarkOnMap to create a keyed MARKER from a
 * position entity, a title, a snippet, drag and scale-animation flags, and a click listener.
 */
package com.pellatia.map_export.baseview;

import android.content.Context;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;

public abstract class BaseMarker<IMAP, MARKER> {

    private Context context;
    private IMAP mMap;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public IMAP getMap() {
        return mMap;
    }

    public void setMap(IMAP mMap) {
        this.mMap = mMap;
    }


    public abstract MARKER addMarkOnMap(String key, MapPositionEntity mapPositionEntity, String title, String snippet, boolean mDraggable, boolean mScaleAnimation, OnPoiMarkerClickListener onPoiMarkerClickListener);




}
