/*
 * Reports whether a disconnect request succeeded, or why it failed.
 */
package com.pellatia.iot.interf

interface DisconnectListener {
    fun disconnectSuccess()

    fun disconnectFailure(msg: String?, exception: Throwable?)
}
