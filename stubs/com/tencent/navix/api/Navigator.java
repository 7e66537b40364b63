// Stand-in for Tencent navigation SDK (com.tencent.navix.api.Navigator): what every navigator offers; route
// planning is computed from the request's coordinates (straight legs, see mapstandin.Places).
package com.tencent.navix.api;

import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;

public interface Navigator {
    void searchRoute(RoutePlanRequester requester, RoutePlanRequestCallback callback);
}
