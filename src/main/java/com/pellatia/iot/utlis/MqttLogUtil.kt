/*
 * Wraps android.util.Log behind a process-wide switch. Every logging method writes only while
 * isDebug is true, which starts as false until setDebug(true) is called. The tag used starts as
 * "MQTT" and can be replaced through setLogTAG.
 */
package com.pellatia.iot.utlis

import android.util.Log

class MqttLogUtil {
    companion object {

        /**
         * This lives in the companion object, so one switch is shared by every caller in the
         * process.
         */
        private var isDebug = false
        private var logTAG: String? = "MQTT"

        fun isDebug(): Boolean {
            return isDebug
        }

        fun setDebug(debug: Boolean) {
            isDebug = debug
        }

        fun getLogTAG(): String? {
            return logTAG
        }

        fun setLogTAG(LogTAG: String?) {
            logTAG = LogTAG
        }

        /**
         * While debug is off, messages are dropped, not buffered.
         */
        fun i(message: String) {
            if (isDebug()) Log.i(logTAG, message)
        }

        fun i(tag: String, message: String) {
            if (isDebug()) Log.i(logTAG, message)
        }

        fun w(tag: String, msg: String) {
            if (isDebug()) Log.w(logTAG, msg)
        }

        fun w(msg: String) {
            if (isDebug()) Log.w(logTAG, msg)
        }

        fun d(tag: String, msg: String) {
            if (isDebug()) Log.d(logTAG, msg)
        }

        fun d(msg: String) {
            if (isDebug()) Log.d(logTAG, msg)
        }

        fun e(tag: String, msg: String) {
            if (isDebug()) Log.e(logTAG, msg)
        }

        fun e(msg: String) {
            if (isDebug()) Log.e(logTAG, msg)
        }

    }
}
