// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayer): a layer added to a
// navigator's view root; it hears the route being navigated (null when navigation stops) and, through the
// root, the navigator it is bound to.
package com.tencent.navix.api.layer;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.model.NavRoute;

public interface NavigatorLayer {
    default void onRouteChanged(NavRoute route) {
    }

    /** The root holding this layer was bound to a navigator. */
    default void onLayerBound(Navigator navigator) {
    }

    /** The root holding this layer was unbound. */
    default void onLayerUnBound() {
    }
}
