/*
 * Holds one event name constant whose value equals its name.
 */
package com.pellatia.wsjc.security.center.utils

object EventName {
    const val HAVE_READ_RECORD_AUTH = "HAVE_READ_RECORD_AUTH"
}
