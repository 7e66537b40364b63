// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayerRootDrive): the driving
// navigation view root.
package com.tencent.navix.api.layer;

import android.content.Context;

public class NavigatorLayerRootDrive extends BaseNavigatorLayerRoot {
    public NavigatorLayerRootDrive(Context context) {
        super(context);
    }
}
