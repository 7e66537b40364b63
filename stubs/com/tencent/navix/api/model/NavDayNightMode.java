// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDayNightMode): the day/night style the navigator is asked to use.
package com.tencent.navix.api.model;

public enum NavDayNightMode {
    AUTO,
    DAY,
    NIGHT
}
