// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavMode): the navigation map view mode.
package com.tencent.navix.api.model;

public enum NavMode {
    MODE_3D_TOWARDS_UP,
    MODE_2D_TOWARDS_NORTH,
    MODE_OVERVIEW
}
