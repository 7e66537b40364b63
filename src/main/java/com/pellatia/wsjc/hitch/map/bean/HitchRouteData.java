package com.pellatia.wsjc.hitch.map.bean;

import com.tencent.navix.api.model.NavDriveRoute;

/**
 * 可选路线列表项: 规划路线与是否选中
 */
public class HitchRouteData {
    private NavDriveRoute navDriveRoute;
    private boolean selected;

    public NavDriveRoute getNavDriveRoute() {
        return navDriveRoute;
    }

    public void setNavDriveRoute(NavDriveRoute navDriveRoute) {
        this.navDriveRoute = navDriveRoute;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
