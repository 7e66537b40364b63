// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayer): a layer added to a
// navigator's view root; it hears the route being navigated (null when navigation stops).
package com.tencent.navix.api.layer;

import com.tencent.navix.api.model.NavRoute;

public interface NavigatorLayer {
    void onRouteChanged(NavRoute route);
}
