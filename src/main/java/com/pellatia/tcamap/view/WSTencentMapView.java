package com.pellatia.tcamap.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.map_export.interfaces.IMapLifeCycle;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.map.carpreview.ui.TencentCarsMap;

/**
 * description: 腾讯Map
 */
public class WSTencentMapView extends TencentCarsMap implements IMapLifeCycle {

    public WSTencentMapView(Context context) {
        super(context);
    }

    public WSTencentMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WSTencentMapView(Context context, TencentMapOptions options) {
        super(context, options);
    }

    public TencentMap getTencentMap() {
        return getMap();
    }

    /**
     * 隐藏底图自带的 POI 标注，只留业务自己的 Marker
     */
    public void hidePoiMaker() {
        getMap().setPoisEnabled(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }
}
