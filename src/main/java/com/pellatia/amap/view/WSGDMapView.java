/*
 * Wraps the AMap TextureMapView with three constructors that pass straight to it, and fulfils
 * IMapLifeCycle with empty methods, so hidden-state, restart, start and stop calls leave the map
 * untouched.
 */
package com.pellatia.amap.view;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.TextureMapView;
import com.pellatia.map_export.interfaces.IMapLifeCycle;

/**
 * description: 高德Map
 */
public class WSGDMapView extends TextureMapView implements IMapLifeCycle {

    public WSGDMapView(Context context) {
        super(context);
    }

    public WSGDMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WSGDMapView(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
