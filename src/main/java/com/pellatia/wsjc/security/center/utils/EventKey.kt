/*
 * Holds one event key string whose value equals its name.
 */
package com.pellatia.wsjc.security.center.utils

object EventKey {
    const val WEB_VIEW = "WEB_VIEW"
}
