package com.pellatia.iot.android.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClientPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttToken
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Android 上的 MQTT 客户端：连接登记在 MqttService 中，网络收发由 Paho 的 MqttAsyncClient 完成，
 * 所有结果（动作回调与 MqttCallback）都切回主线程派发。
 */
class MqttAndroidClient @JvmOverloads constructor(
    context: Context,
    private val serverURI: String,
    private val clientId: String,
    persistence: MqttClientPersistence? = null
) {
    private val appContext: Context = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())
    private val client: MqttAsyncClient =
        MqttAsyncClient(serverURI, clientId, persistence ?: MemoryPersistence())
    private var callback: MqttCallback? = null
    private var foregroundNotification: Notification? = null
    private var foregroundNotificationId: Int = 1
    @Volatile
    private var closed = false

    init {
        client.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                val cb = callback
                if (cb is MqttCallbackExtended) {
                    mainHandler.post { cb.connectComplete(reconnect, serverURI) }
                }
            }

            override fun connectionLost(cause: Throwable?) {
                callback?.let { cb -> mainHandler.post { cb.connectionLost(cause) } }
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                callback?.let { cb -> mainHandler.post { cb.messageArrived(topic, message) } }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
                callback?.let { cb -> mainHandler.post { cb.deliveryComplete(token) } }
            }
        })
    }

    fun getServerURI(): String = serverURI

    fun getClientId(): String = clientId

    /**
     * 以前台服务方式运行 MqttService（API 26 及以上生效）
     */
    fun setForegroundService(notification: Notification?, id: Int) {
        foregroundNotification = notification
        foregroundNotificationId = id
        MqttService.setForeground(notification, id)
    }

    fun setCallback(callback: MqttCallback?) {
        this.callback = callback
    }

    val isConnected: Boolean
        get() = !closed && client.isConnected

    fun connect(options: MqttConnectOptions, userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        closed = false
        startService()
        return runAction(userContext, callback) { listener ->
            client.connect(options, userContext, listener)
        }
    }

    fun disconnect(userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        return runAction(userContext, callback) { listener ->
            client.disconnect(userContext, listener)
        }
    }

    fun subscribe(topic: String, qos: Int, userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        return runAction(userContext, callback) { listener ->
            client.subscribe(topic, qos, userContext, listener)
        }
    }

    fun unsubscribe(topic: String, userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        return runAction(userContext, callback) { listener ->
            client.unsubscribe(topic, userContext, listener)
        }
    }

    fun publish(
        topic: String,
        payload: ByteArray,
        qos: Int,
        retained: Boolean,
        userContext: Any?,
        callback: IMqttActionListener?
    ): IMqttDeliveryToken? {
        val message = MqttMessage(payload)
        message.qos = qos
        message.isRetained = retained
        var delivery: IMqttDeliveryToken? = null
        runAction(userContext, callback) { listener ->
            client.publish(topic, message, userContext, listener).also { delivery = it }
        }
        return delivery
    }

    fun setBufferOpts(bufferOpts: DisconnectedBufferOptions) {
        client.setBufferOpts(bufferOpts)
    }

    /**
     * MqttService 停止时调用：断开连接并关闭客户端
     */
    internal fun closeByService() {
        closed = true
        try {
            if (client.isConnected) {
                client.disconnectForcibly(0, 1000)
            }
            client.close()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    private fun startService() {
        MqttService.register(this)
        val intent = Intent(appContext, MqttService::class.java)
        try {
            if (foregroundNotification != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.startForegroundService(intent)
            } else {
                appContext.startService(intent)
            }
        } catch (e: Exception) {
            // 后台启动服务受限时，连接照常由客户端维持
            e.printStackTrace()
        }
    }

    /**
     * 执行一个 Paho 异步动作，结果切回主线程；同步抛出的异常也以 onFailure 回调返回
     */
    private fun runAction(
        userContext: Any?,
        callback: IMqttActionListener?,
        action: (IMqttActionListener) -> IMqttToken
    ): IMqttToken {
        val listener = object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                callback?.let { mainHandler.post { it.onSuccess(asyncActionToken) } }
            }

            override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                callback?.let { mainHandler.post { it.onFailure(asyncActionToken, exception) } }
            }
        }
        return try {
            action(listener)
        } catch (e: MqttException) {
            val token = MqttToken(clientId)
            token.userContext = userContext
            listener.onFailure(token, e)
            token
        } catch (e: IllegalArgumentException) {
            val token = MqttToken(clientId)
            token.userContext = userContext
            listener.onFailure(token, e)
            token
        }
    }
}
