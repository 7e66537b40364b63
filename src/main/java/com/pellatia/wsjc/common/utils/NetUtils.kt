/*
 * Reports whether the device has an active network and whether it runs over Wi‑Fi or cellular. On
 * Android 10 (Q) and later it reads the active network's NetworkCapabilities; below that it uses
 * the older NetworkInfo API. All three checks share one lazily fetched ConnectivityManager and
 * return false when no answer can be obtained. NetworkReceiver turns connectivity-change
 * broadcasts into LogUtil entries, so network loss and recovery reach the saved log once saving is
 * enabled.
 */
package com.pellatia.wsjc.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

object NetUtils {

    /**
     * Public and mutable; getConnectivityManager sets it on first use and reuses it afterwards.
     */
    var manager: ConnectivityManager? = null

    private fun getConnectivityManager(): ConnectivityManager? {
        if (manager == null) {
            manager = AppUtils.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        return manager
    }

    fun isConnect() : Boolean {
        val connectivityManager = getConnectivityManager()
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Counts as connected only when the active network has a cellular, Wi‑Fi or
                // Ethernet transport; any other transport, or no capabilities, gives false.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                return networkCapabilities != null && (networkCapabilities
                    .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                // Below Q the NetworkInfo connected flag decides; an exception is logged and the
                // method falls through to false.
                try {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    return networkInfo != null && networkInfo.isConnected
                } catch (e: Exception) {
                    Log.d("isNetWorkEnable", "===================>  无法连接网络")
                }
            }
        }
        return false
    }

    fun isWifi(): Boolean {
        val connectivityManager = getConnectivityManager()
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // A network with several transports matches if Wi‑Fi is one of them.
                return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                try {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // Compares the NetworkInfo type constant; an exception leaves the method
                    // returning false.
                    return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
                } catch (e: Exception) {

                }
            }
        }
        return false
    }

    fun isMobile(): Boolean {
        val connectivityManager = getConnectivityManager()
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } else {
                try {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // Same as isWifi but for the mobile type, with errors also giving false.
                    return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
                } catch (e: Exception) {

                }
            }
        }
        return false
    }

    /**
     * 网络状态变化监听，记录网络断开与恢复
     */
    class NetworkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the connectivity-change action is handled. The state is read again through
            // isConnect when the broadcast arrives, not taken from the intent.
            if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                if (NetUtils.isConnect()) {
                    LogUtil.i("恢复网络")
                } else {
                    LogUtil.i("网络断了")
                }
            }
        }
    }
}
