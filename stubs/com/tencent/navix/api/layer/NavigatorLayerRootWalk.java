// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayerRootWalk): the walking
// navigation view root.
package com.tencent.navix.api.layer;

import android.content.Context;

public class NavigatorLayerRootWalk extends BaseNavigatorLayerRoot {
    public NavigatorLayerRootWalk(Context context) {
        super(context);
    }
}
