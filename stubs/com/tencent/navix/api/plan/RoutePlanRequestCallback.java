// Stand-in for Tencent navigation SDK (com.tencent.navix.api.plan.RoutePlanRequestCallback).
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.model.NavRoutePlan;

public interface RoutePlanRequestCallback<T extends NavRoute> {
    /** Either the plan (error null) or the error (plan null). */
    void onResultCallback(NavRoutePlan<T> plan, NavError error);
}
