/*
 * Provides one connectivity check that reports whether the device's active network is currently
 * connected.
 */
package com.pellatia.iot.utlis

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object MqttUtil {

    /**
     * 判断网络是否可用
     * @param mContext context
     */
    fun isNetEnable(mContext: Context?): Boolean {
        // A null context returns false instead of throwing.
        if (null != mContext) {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            //存储当前连接的网络信息,用以判断网络是否可用
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            var isNetworkConnected: Boolean? = null
            if (activeNetworkInfo != null) {
                isNetworkConnected = activeNetworkInfo.isConnected
            }
            // Returns true only when an active network exists, isConnected is true and its state
            // is CONNECTED. For example, no active network, or a network in state CONNECTING,
            // gives false.
            return if (activeNetworkInfo != null && java.lang.Boolean.TRUE == isNetworkConnected) {
                activeNetworkInfo.state == NetworkInfo.State.CONNECTED
            } else {
                false
            }
        }
        return false
    }

}
