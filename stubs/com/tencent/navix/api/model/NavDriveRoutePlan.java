// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDriveRoutePlan): the driving routes of
// one plan.
package com.tencent.navix.api.model;

import java.util.List;

public class NavDriveRoutePlan extends NavRoutePlan<NavDriveRoute> {
    public NavDriveRoutePlan(List<NavDriveRoute> routeDatas) {
        super(routeDatas);
    }
}
