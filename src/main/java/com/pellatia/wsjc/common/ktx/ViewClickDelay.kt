/*
 * Holds process-wide mutable values: a hash, a last click time and a 2000 ms spacing.
 */
package com.pellatia.wsjc.common.ktx

object ViewClickDelay {
    var hash = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 2000L
}
