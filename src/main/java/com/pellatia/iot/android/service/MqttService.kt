package com.pellatia.iot.android.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * MQTT 后台服务：持有进程内所有 MqttAndroidClient 的连接。
 * 有前台通知时以前台服务运行；服务被停止（onDestroy）时断开并关闭全部连接。
 */
class MqttService : Service() {

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = foregroundNotification
        if (notification != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(foregroundId, notification)
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        running = false
        // 服务停止：所有连接断开并释放
        for (client in clients) {
            client.closeByService()
        }
        clients.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        super.onDestroy()
    }

    companion object {
        const val TAG = "MqttService"

        private val clients = CopyOnWriteArrayList<MqttAndroidClient>()

        @Volatile
        private var foregroundNotification: Notification? = null

        @Volatile
        private var foregroundId: Int = 1

        @Volatile
        var running: Boolean = false
            private set

        internal fun register(client: MqttAndroidClient) {
            if (!clients.contains(client)) {
                clients.add(client)
            }
        }

        internal fun unregister(client: MqttAndroidClient) {
            clients.remove(client)
        }

        internal fun setForeground(notification: Notification?, id: Int) {
            foregroundNotification = notification
            foregroundId = id
        }
    }
}
