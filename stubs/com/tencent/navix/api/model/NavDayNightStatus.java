// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDayNightStatus): the day/night style in effect.
package com.tencent.navix.api.model;

public enum NavDayNightStatus {
    DAY,
    NIGHT
}
