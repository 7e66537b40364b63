/*
 * Binds the fragment's navigator stub and info panel by view id, failing with a message that names
 * the field if either view is missing or has the wrong type; unbind nulls both fields and the
 * target.
 */
package com.pellatia.wsjc.hitch.map;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.navix.api.layer.NavigatorViewStub;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.map.navigation.NaviInfoPanel;

/**
 * 车主端地图
 */
public class CarOwnerMapFragment_ViewBinding implements Unbinder {
    private CarOwnerMapFragment target;

    public CarOwnerMapFragment_ViewBinding(CarOwnerMapFragment target, View source) {
        this.target = target;

        target.navigatorViewStub = Utils.findRequiredViewAsType(source, R.id.hitch_car_navi_view, "field 'navigatorViewStub'", NavigatorViewStub.class);
        target.mNavigationInfoPanel = Utils.findRequiredViewAsType(source, R.id.hitch_car_navi_info_panel, "field 'mNavigationInfoPanel'", NaviInfoPanel.class);
    }

    @Override
    public void unbind() {
        CarOwnerMapFragment target = this.target;
        // The target reference doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigatorViewStub = null;
        target.mNavigationInfoPanel = null;
    }
}
