// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavRoutePlan): the routes of one plan.
package com.tencent.navix.api.model;

import java.util.List;

public class NavRoutePlan<T extends NavRoute> {
    private final List<T> routeDatas;

    public NavRoutePlan(List<T> routeDatas) {
        this.routeDatas = routeDatas;
    }

    public List<T> getRouteDatas() { return routeDatas; }

    /** The same routes as getRouteDatas. */
    public List<T> getRoutes() { return routeDatas; }
}
