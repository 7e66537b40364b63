/*
 * Wraps one MqttAndroidClient in a process-wide singleton. Apps configure it through chained
 * setters, then use it to connect, subscribe, publish and disconnect. Configuration is split: the
 * context, the ConnectOptions and the built MqttConnectOptions live in the companion, while
 * callbacks, the notification and the message pool live on the instance. So init or
 * initConnectOptions must run before connectMqtt, and connectMqtt must run before reconnect, which
 * reuses the client and options it built. Paho action listeners and one shared
 * MqttCallbackExtended route most outcomes to internal forwarders, which relay them to whichever
 * of the optional callback objects is set, after incoming messages pass a time-cleared duplicate
 * pool.
 */
package com.pellatia.iot

import android.app.Notification
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.pellatia.iot.android.service.MqttAndroidClient
import com.pellatia.iot.android.service.QoS
import com.pellatia.iot.bean.ConnectOptions
import com.pellatia.iot.interf.DisconnectListener
import com.pellatia.iot.interf.MQttMsgEventCallBack
import com.pellatia.iot.interf.PublishMessageCallback
import com.pellatia.iot.interf.SubscribeTopicCallback
import com.pellatia.iot.notification.Notify
import com.pellatia.iot.utlis.MqttLogUtil
import com.pellatia.iot.utlis.MqttUtil
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * The private constructor and the lazy companion instance make this a singleton. Because it is
 * Serializable, readResolve hands back that same shared instance, so deserializing does not
 * produce a second object with its own client and callbacks.
 */
class MQttConnectProxy private constructor() : Serializable {
    /**
     * Built once, by the first connectMqtt that finds a context and a non-empty serverUrl and
     * clientId. While it stays null, isConnected is false, so publish, subscribe and disconnect
     * report "not connected" and reconnect returns early.
     */
    private var mqttAndroidClient: MqttAndroidClient? = null
    private var publishMessageCallback: PublishMessageCallback? = null
    private var subscribeTopicCallback: SubscribeTopicCallback? = null
    private var mNotification: Notification? = null
    /**
     * Passed to setForegroundService only when showNotify is true, the client is being created,
     * and the device runs Android O or later.
     */
    private var mNotificationId: Int = 3010001
    /**
     * Defaults to true. Only initConnectOptions(ConnectOptions) copies it from the options; the
     * overload that also takes a Context leaves it unchanged.
     */
    private var showNotify = true
    private var messageEventCallBack: MQttMsgEventCallBack? = null
    /**
     * Start time of the last connect attempt, shared by connectMqtt and reconnect. reconnect
     * compares the current time against it to enforce reConnectInterval.
     */
    private var reConnectTime: Long = 0

    /**
     * Holds "topic_payload" keys of recently delivered messages, so messageArrived can drop
     * repeats. It grows until messageArrived clears it once CLEAR_POOL_TIME has passed since
     * clearTimeMillis.
     */
    private val mMessagePool: ArrayList<String> = ArrayList()

    // 上次清空pool时间
    private var clearTimeMillis: Long = 0

    /**
     * Called by Java serialization after an object is read, replacing the deserialized copy with
     * the shared singleton.
     */
    private fun readResolve(): Any {
        return instance
    }


    /**
     * Only stores the context in the companion. An initConnectOptions overload must still supply
     * options before connectMqtt will build a client.
     */
    fun init(mConetxt: Context): MQttConnectProxy {
        mAppContext = mConetxt
        return instance
    }


    /**
     * Restarts the pool-clear clock, so the first pool clear comes CLEAR_POOL_TIME after
     * configuration. Unlike the one-argument overload, this one does not read showNotify from the
     * options.
     */
    fun initConnectOptions(mConetxt: Context, connectOptions: ConnectOptions): MQttConnectProxy {
        clearTimeMillis = System.currentTimeMillis()
        mAppContext = mConetxt
        mConnectOptions = connectOptions
        return instance
    }

    /**
     * Leaves mAppContext untouched, so init(Context) must have run first. Otherwise connectMqtt
     * only logs the missing context and builds no client.
     */
    fun initConnectOptions(connectOptions: ConnectOptions): MQttConnectProxy {
        clearTimeMillis = System.currentTimeMillis()
        showNotify = connectOptions.showNotify
        mConnectOptions = connectOptions
        return instance
    }


    /**
     * Read only when connectMqtt creates the client. Setting it after the client exists does not
     * change that client's foreground notification.
     */
    fun setNotification(notification: Notification): MQttConnectProxy {
        mNotification = notification
        return instance
    }


    fun setNotificationId(notificationId: Int): MQttConnectProxy {
        mNotificationId = notificationId
        return instance
    }

    /**
     * 设置重连间隔时间
     */
    fun reConnectInterval(reConnectInterval: Long): MQttConnectProxy {
        // Writes into the current ConnectOptions object. If no options have been set yet the value
        // is dropped, and a later initConnectOptions replaces it with the new object's own
        // interval.
        mConnectOptions?.reConnectInterval = reConnectInterval
        return instance
    }


    fun setMQttMessageEventCallBack(messageEventCallBack: MQttMsgEventCallBack): MQttConnectProxy {
        this.messageEventCallBack = messageEventCallBack
        return instance
    }

    fun setPublishMessageCallback(publishMessageCallback: PublishMessageCallback): MQttConnectProxy {
        this.publishMessageCallback = publishMessageCallback
        return instance
    }

    fun setSubscribeTopicCallback(subscribeTopicCallback: SubscribeTopicCallback): MQttConnectProxy {
        this.subscribeTopicCallback = subscribeTopicCallback
        return instance
    }


    /**
     * Synchronized on the instance, so two threads cannot both see a null client and build two.
     * Order: stamp the time, skip if connected, build the client once, attach the callback,
     * rebuild the Paho options from ConnectOptions, then start an asynchronous connect.
     */
    @Synchronized
    fun connectMqtt() {
        // Stamped before the connected check, so even a call that returns early restarts
        // reconnect's throttle window.
        reConnectTime = System.currentTimeMillis()
        if (isConnected()) {
            connectLog("【connectMqtt】MQTT 已连接")
            return
        }
        if (isAppContextSet() && mConnectOptions != null) {
            val serverUrl: String? = mConnectOptions!!.serverUrl
            val clientId = mConnectOptions!!.clientId
            // Returns before the callback and options are set, so no connect is attempted and
            // connetFailure is not called.
            if (TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(clientId)) {
                return
            }
            // The client is created once and then reused. A later call with a different serverUrl
            // or clientId keeps the old client, although the MqttConnectOptions below are rebuilt
            // on every call.
            if (mqttAndroidClient == null) {
                mqttAndroidClient = if (showNotify) {
                    // The local copy means the fallback from Notify is not stored in the field. A
                    // fresh default notification is built each time a client is created without a
                    // custom one.
                    var mNotification = mNotification
                    if (mNotification == null) {
                        mNotification = Notify.foregroundNotification(mAppContext)
                    }
                    val client = MqttAndroidClient(
                        mAppContext, serverUrl!!, clientId!!
                    )
                    // Foreground-service setup is applied only on Android O (API 26) and later;
                    // older devices get the plain client.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        client.setForegroundService(mNotification, mNotificationId)
                    }
                    client
                } else {
                    if (serverUrl != null && clientId != null) {
                        MqttAndroidClient(
                            mAppContext, serverUrl,
                            clientId
                        )
                    } else {
                        null
                    }
                }
            }
        } else {
            connectLog("【connectMqtt】mAppContext==null || mConnectOptions==null")
        }
        // Also runs when the context/options check failed. With no client, the ?. calls below do
        // nothing and only the "Connecting..." log line is emitted.
        mqttAndroidClient?.setCallback(mqttCallbackExtended)
        // Stored in the companion because reconnect reuses it. reconnect only gets this far once a
        // client exists, and by then connectMqtt has already assigned this lateinit.
        mqttConnectOptions = MqttConnectOptions()
        mConnectOptions?.let {
            // When mConnectOptions is null this block is skipped, and the connect uses Paho's
            // default options.
            mqttConnectOptions.isAutomaticReconnect = it.automaticReconnect
            mqttConnectOptions.isCleanSession = it.cleanSession
            val username: String? = it.username
            val passWord = it.passWord
            mqttConnectOptions.userName = username
            // A null password leaves the Paho password null. Otherwise Paho receives a char array
            // copy of the string.
            mqttConnectOptions.password = passWord?.toCharArray()
            mqttConnectOptions.connectionTimeout = it.connectionTimeout
            mqttConnectOptions.keepAliveInterval = it.keepAliveInterval
            // The protocol is pinned to MQTT 3.1.1 whatever ConnectOptions holds.
            mqttConnectOptions.mqttVersion = MqttConnectOptions.MQTT_VERSION_3_1_1
        }
        // The password is masked in the log, but the username and clientId are printed as they
        // are.
        MqttLogUtil.d("Connecting... " + mConnectOptions?.serverUrl + " username：" + mConnectOptions?.username + " password：" + "******" + " clientId：" + mConnectOptions?.clientId)
        mqttAndroidClient?.connect(mqttConnectOptions, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken) {
                // Enables offline buffering: up to 100 messages are kept in memory only, not
                // persisted. With deleteOldest false, a full buffer makes further publishes fail
                // instead of evicting older messages.
                val disconnectedBufferOptions = DisconnectedBufferOptions()
                disconnectedBufferOptions.isBufferEnabled = true
                disconnectedBufferOptions.bufferSize = 100
                disconnectedBufferOptions.isPersistBuffer = false
                disconnectedBufferOptions.isDeleteOldestMessages = false
                mqttAndroidClient?.setBufferOpts(disconnectedBufferOptions)
                // The buffer options are set before the app is told about the connection, so
                // anything published from the success callback already has buffering in place.
                connetSuccess()
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                //连接失败
                MqttLogUtil.e("Failed to connect: " + mConnectOptions?.serverUrl)
                // Failure is only reported to messageEventCallBack. Nothing here retries, so
                // recovery depends on automaticReconnect or a later reconnect call.
                connetFailure(exception)
            }
        })
    }


    /**
     * Throttled retry that reuses the existing client and the last built mqttConnectOptions.
     * Checks run in this order: network, client, interval, already connected. Example: with
     * reConnectInterval 5000 and the last attempt 3000 ms ago, time is 3000 < 5000, so the call
     * returns. Only the first such skip reaches connectLog, because mMQTTConnectLogCount is reset
     * only when an attempt goes ahead.
     */
    @Synchronized
    fun reconnect() {
        if (isAppContextSet() && MqttUtil.isNetEnable(
                mAppContext
            )
        ) {
            if (mqttAndroidClient == null) {
                connectLog("【reconnect】mqttAndroidClient is null")
                return
            }
            if (mAppContext == null) {
                connectLog("【reconnect】mAppContext is null")
                return
            }
            if (mConnectOptions != null) {
                // reConnectTime is shared with connectMqtt, so a recent connectMqtt call also
                // blocks reconnect for the whole interval.
                val time = System.currentTimeMillis() - reConnectTime
                if (time < mConnectOptions!!.reConnectInterval) {
                    MqttLogUtil.d("reconnect 未到重连间隔时间，跳过重连")
                    if (mMQTTConnectLogCount == 0) {
                        connectLog("【reconnect】在重连间隔中，本次跳过重连")
                        mMQTTConnectLogCount++
                    }
                    return
                }
            }
            // The stamp and counter reset happen before the connected check, so a call that finds
            // the client already connected still restarts the interval.
            reConnectTime = System.currentTimeMillis()
            mMQTTConnectLogCount = 0
            if (isConnected()) {
                connectLog("【reconnect】MQTT 已连接")
                return
            }
            // Without ConnectOptions no connect is made, even though the interval check was
            // skipped above.
            if (mConnectOptions != null) {
                connectLog("【reconnect】 执行重连")
                mqttAndroidClient?.connect(mqttConnectOptions, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        //连接成功
                        connetSuccess()
                        connectLog("【reconnect】重连成功")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        connetFailure(exception)
                        connectLog("【reconnect】重连失败")
                    }
                })
            }
        } else {
            connectLog("【reconnect】重连网络不可用")
        }
    }

    /**
     * Any exception from the client's getter is caught and read as not connected, and a null
     * client also gives false. Publish, subscribe, unsubscribe and both disconnect methods gate on
     * this.
     */
    fun isConnected(): Boolean {
        var isConnected = false
        try {
            isConnected = mqttAndroidClient?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isConnected
    }

    /**
     * On success this only logs; disconnectSuccess is not called. When not connected,
     * disconnectFailure goes to messageEventCallBack. The client object is kept either way, so a
     * later connectMqtt reuses it.
     */
    fun disConnect() {
        if (isConnected()) {
            mqttAndroidClient?.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(iMqttToken: IMqttToken?) {
                    MqttLogUtil.d("disconnect", "MQtt断开成功")
                    connectLog("【disConnect】onSuccess() MQtt断开成功")
                }

                override fun onFailure(iMqttToken: IMqttToken?, throwable: Throwable?) {
                    MqttLogUtil.e("close", "mqtt连接断开失败")
                    connectLog("【disConnect】onFailure() MQtt断开失败")
                }
            })
        } else {
            disconnectFailure("MQTT服务未连接", null)
            MqttLogUtil.d("disconnect", "MQTT服务未连接")
        }
    }

    /**
     * Same flow as disConnect(), but results go to the given listener instead of
     * messageEventCallBack, including the not-connected case.
     */
    fun disConnect(listener: DisconnectListener) {
        if (isConnected()) {
            mqttAndroidClient?.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(iMqttToken: IMqttToken?) {
                    listener.disconnectSuccess()
                    MqttLogUtil.d("disconnect", "mqtt连接断开成功")
                    connectLog("【disConnect】onSuccess() mqtt连接断开成功")
                }

                override fun onFailure(iMqttToken: IMqttToken?, throwable: Throwable?) {
                    listener.disconnectFailure("MQtt连接断开失败", throwable)
                    MqttLogUtil.e("close", "MQtt连接断开失败")
                    connectLog("【disConnect】onFailure() mqtt连接断开失败")
                }
            })
        } else {
            MqttLogUtil.d("disconnect", "MQTT服务未连接")
            listener.disconnectFailure("MQTT服务未连接", null)
        }
    }

    /**
     * 订阅消息
     */
    fun subscribeToTopic(topic: String) {
        // Subscribes at QoS.AtLeastOnce. A synchronous throw from subscribe and an asynchronous
        // failure both reach onSubscribeFailed, with the topic in the message text.
        if (isConnected()) {
            try {
                mqttAndroidClient?.subscribe(topic, QoS.AtLeastOnce.value, null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            MqttLogUtil.d("Subscribed! $topic")
                            this@MQttConnectProxy.onSubscribeSuccess(topic)
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            this@MQttConnectProxy.onSubscribeFailed(
                                "$topic 订阅失败", exception
                            )
                            MqttLogUtil.e("Failed to subscribe $exception")
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                onSubscribeFailed("$topic 订阅失败", e)
                connectLog("【subscribeToTopic】订阅异常")
            }
        } else {
            onSubscribeFailed("MQTT服务未连接", null)
            MqttLogUtil.d("subscribeToTopic", "MQTT服务未连接")
        }
    }


    /**
     * 取消订阅
     */
    fun unSubscribeToTopic(topic: String) {
        // The whole body is inside the try, so an exception from the connected check or the
        // unsubscribe call becomes onUnSubscribeFailed. The failure stack trace is formatted only
        // when debug logging is on.
        try {
            if (isConnected()) {
                mqttAndroidClient?.unsubscribe(topic, null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            MqttLogUtil.d("【unSubscribeToTopic】取消订阅成功! $topic")
                            this@MQttConnectProxy.onUnSubscribeSuccess(topic)
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            this@MQttConnectProxy.onUnSubscribeFailed(
                                "$topic 取消订阅失败", exception
                            )
                            if (MqttLogUtil.isDebug()) {
                                val sw = StringWriter()
                                val pw = PrintWriter(sw)
                                exception?.printStackTrace(pw)
                                val stacktrace = sw.toString()
                                MqttLogUtil.d(
                                    "【unSubscribeToTopic】取消订阅失败! $stacktrace"
                                )
                            }
                        }
                    })
            } else {
                onUnSubscribeFailed("MQTT服务未连接", null)
                MqttLogUtil.d("unSubscribeToTopic", "MQTT服务未连接")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onUnSubscribeFailed("$topic 取消订阅失败", e)
            connectLog("【unSubscribeToTopic】取消订阅异常")
        }
    }

    /**
     * 发布消息
     */
    fun publishMessage(topic: String, message: String?) {
        // Sends the UTF-8 bytes at least once, not retained. Because a disconnected client fails
        // this check, new calls made while offline report onPublishFailed and never reach the
        // buffer set up on connect.
        if (isConnected()) {
            // A null message is dropped without any callback, unlike the not-connected case, which
            // reports onPublishFailed.
            if (message != null) {
                val payload: ByteArray = message.toByteArray(Charset.forName("UTF-8"))
                mqttAndroidClient?.publish(
                    topic,
                    payload,
                    QoS.AtLeastOnce.value,
                    false,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            MqttLogUtil.d("【publishMessage】发布消息成功! $topic")
                            this@MQttConnectProxy.onPublishSuccess(topic)
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken,
                            throwable: Throwable
                        ) {
                            MqttLogUtil.d("【publishMessage】发布消息失败! $topic")
                            this@MQttConnectProxy.onPublishFailed(
                                "$topic 发布消息失败", throwable
                            )
                        }
                    })
            }
        } else {
            onPublishFailed("MQTT服务未连接", null)
            MqttLogUtil.d("publishMessage", "MQTT服务未连接")
        }
    }

    /**
     * 发布消息
     */
    fun publishMessage(
        topic: String,
        message: String?,
        publishMessageCallback: PublishMessageCallback?
    ) {
        // The callback passed in applies to this message only and does not replace the stored
        // publishMessageCallback. A null argument means outcomes are only logged.
        if (isConnected()) {
            if (message != null) {
                val payload: ByteArray = message.toByteArray(Charset.forName("UTF-8"))
                mqttAndroidClient?.publish(
                    topic,
                    payload,
                    QoS.AtLeastOnce.value,
                    false,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            MqttLogUtil.d("【publishMessage】发布消息成功! $topic")
                            publishMessageCallback?.onPublishSuccess(topic)
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken,
                            throwable: Throwable
                        ) {
                            MqttLogUtil.d("【publishMessage】发布消息失败! $topic")
                            publishMessageCallback?.onPublishFailed(
                                "$topic 发布消息失败", throwable
                            )
                        }
                    })
            }
        } else {
            publishMessageCallback?.onPublishFailed("MQTT服务未连接", null)
            MqttLogUtil.d("publishMessage", "MQTT服务未连接")
        }
    }


    private val mqttCallbackExtended: MqttCallbackExtended =
        object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                // Only connections flagged as reconnects call connetSuccess here. A first connect
                // is reported by the connect listener's onSuccess, so it does not reach the app
                // twice.
                if (reconnect) {
                    connetSuccess()
                    connectLog("【connectComplete】MQTT Reconnect is connected 重连完成【serverUrl = ${serverURI} clientId = ${mConnectOptions?.clientId}")
                } else {
                    connectLog("【connectComplete】MQTT Connected 已连接 serverUrl = ${serverURI} clientId = ${mConnectOptions?.clientId}")
                }
            }

            // The app callback is told first. After that, the cause is classified purely for
            // logging; nothing in this method starts a reconnect.
            override fun connectionLost(cause: Throwable?) {
                messageEventCallBack?.connectionLost(cause)
                try {
                    if (cause is MqttException) {
                        if (MqttLogUtil.isDebug()) {
                            MqttLogUtil.w("MQttConnectProxy connectionLost reasonCode ：" + cause.reasonCode)
                            MqttLogUtil.w("MQttConnectProxy connectionLost message ：" + cause.message)
                            MqttLogUtil.w("MQttConnectProxy connectionLost cause ：$cause")
                        }
                        val sw = StringWriter()
                        val pw = PrintWriter(sw)
                        cause.printStackTrace(pw)
                        val stacktrace = sw.toString()

                        // 32000: 等待服务器响应超时(保活无回应); 32109: 连接丢失; 32002: 客户端向服务器写入信息超时
                        if (cause.reasonCode.toShort() == MqttException.REASON_CODE_CLIENT_TIMEOUT) {
                            connectLog("【connectionLost】Client timed out while waiting for a response from the server. The server is no longer responding to keep-alive messages.")
                            MqttLogUtil.e("MQttConnectProxy connectionLost cause ：客户端等待服务器响应超时 $stacktrace")
                        } else if (cause.reasonCode.toShort()
                            == MqttException.REASON_CODE_CONNECTION_LOST
                        ) {
                            // 当 mAppContext 不为 null 且 MqttUtil.isNetEnable(mAppContext) 为 false 时，说明网络已断开
                            if (mAppContext != null && !MqttUtil.isNetEnable(mAppContext)) {
                                connectLog("【connectionLost】网络已断开或不可用; $stacktrace")
                            } else {
                                MqttLogUtil.w("The client has been unexpectedly disconnected from the server (32109)")
                                connectLog("【connectionLost】connectionLost1：$stacktrace")
                            }
                        } else if (cause.reasonCode.toShort()
                            == 32002.toShort()
                        ) {
                            connectLog("【connectionLost】Client timed out while waiting to write messages to the server.")
                            MqttLogUtil.w("MQttConnectProxy connectionLost cause ：客户端向服务器写入消息超时")
                        } else {
                            connectLog("【connectionLost】connectionLost2 ：$stacktrace")
                        }
                    } else {
                        // 获得调用过程错误追踪的文本
                        val sw = StringWriter()
                        val pw = PrintWriter(sw)
                        cause?.printStackTrace(pw)
                        // 输出提交的错误信息
                        val stacktrace = sw.toString()
                        // A null cause writes nothing to the writer, so this branch logs it as a
                        // normal disconnect.
                        if (TextUtils.isEmpty(stacktrace)) {
                            connectLog("【connectionLost】MQTT正常断开")
                        } else {
                            connectLog("【connectionLost】connectionLost3 ：$stacktrace")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    connectLog("【connectionLost】try catch")
                }
            }

            // Duplicates are detected by topic plus MqttMessage.toString(), which is the payload
            // text. Example: topic a/b with payload hi gives the key a/b_hi, and a second a/b_hi
            // arriving before the pool is cleared is skipped. The pool only holds keys of messages
            // that were delivered.
            override fun messageArrived(topic: String, message: MqttMessage) {
                try {
                    MqttLogUtil.d("messageArrived: ${String(message.payload)}")
                    //做了一个消息池管理处理，如果是在消息池内，不进行处理。定期清理消息池。
                    val tmpString = String.format("%s_%s", topic, message.toString())
                    if (mMessagePool.contains(tmpString)) {
                        MqttLogUtil.d("重复推送消息，跳过 $tmpString")
                        connectLog("【messageArrived】重复推送消息，跳过：$tmpString")
                    } else {
                        mMessagePool.add(tmpString)
                        this@MQttConnectProxy.messageArrived(String(message.payload))
                        // 如果当前时间 - 设置事件 > 360s.清空列表
                        if (System.currentTimeMillis() - clearTimeMillis > CLEAR_POOL_TIME) {
                            clearTimeMillis = System.currentTimeMillis()
                            mMessagePool.clear()
                        }
                    }
                } catch (e: Exception) {
                    connectLog("【messageArrived】接收消息时发生异常：$e")
                    e.printStackTrace()
                }
            }

            // Only logged. Publish outcomes reach the app through the per-call action listeners
            // instead.
            override fun deliveryComplete(iMqttDeliveryToken: IMqttDeliveryToken) {
                MqttLogUtil.d("MQTT deliveryComplete : 投递完成 ")
            }
        }

    /**
     * Most results reach the app through these forwarders. Each one does nothing when its callback
     * is unset.
     */
    internal fun messageArrived(msg: String) {
        messageEventCallBack?.messageArrived(msg)
    }

    internal fun connetSuccess() {
        messageEventCallBack?.connetSuccess()
    }

    internal fun connetFailure(throwable: Throwable?) {
        messageEventCallBack?.connetFailure(throwable)
    }


    internal fun disconnectSuccess() {
        messageEventCallBack?.disconnectSuccess()
    }

    internal fun disconnectFailure(msg: String, throwable: Throwable?) {
        messageEventCallBack?.disconnectFailure(msg, throwable)
    }

    internal fun onPublishSuccess(topic: String) {
        publishMessageCallback?.onPublishSuccess(topic)
    }

    internal fun onPublishFailed(msg: String, throwable: Throwable?) {
        publishMessageCallback?.onPublishFailed(msg, throwable)
    }

    internal fun onSubscribeSuccess(topic: String) {
        subscribeTopicCallback?.onSubscribeSuccess(topic)
    }

    internal fun onSubscribeFailed(msg: String, throwable: Throwable?) {
        subscribeTopicCallback?.onSubscribeFailed(msg, throwable)
    }

    internal fun onUnSubscribeSuccess(topic: String) {
        subscribeTopicCallback?.onUnSubscribeSuccess(topic)
    }

    internal fun onUnSubscribeFailed(msg: String, throwable: Throwable?) {
        subscribeTopicCallback?.onUnSubscribeFailed(msg, throwable)
    }


    /**
     * Sends the line to the app's connectLog first, then to the debug log. Exceptions thrown by
     * the app callback are caught, so a faulty callback cannot break the connect or message paths
     * that log through here.
     */
    internal fun connectLog(connectLog: String?) {
        try {
            messageEventCallBack?.connectLog(connectLog)
            if (connectLog != null) {
                MqttLogUtil.d(connectLog)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * In milliseconds: 360000 ms is six minutes, the window messageArrived waits before
         * clearing the pool.
         */
        private const val CLEAR_POOL_TIME: Long = 360000L // 清空pool时间

        /**
         * Lives in the companion, so it is shared across the process. connectMqtt and reconnect
         * read it, and reConnectInterval writes into it.
         */
        var mConnectOptions: ConnectOptions? = null
        /**
         * lateinit, so reading it before init or initConnectOptions(Context, ...) throws. The
         * public entry points check isAppContextSet first.
         */
        lateinit var mAppContext: Context
        lateinit var mqttConnectOptions: MqttConnectOptions
        /**
         * Counts the throttled-skip lines logged since the last real attempt. The check in
         * reconnect keeps it at most one.
         */
        private var mMQTTConnectLogCount = 0

        private fun isAppContextSet(): Boolean = ::mAppContext.isInitialized


        @JvmStatic
        val instance: MQttConnectProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MQttConnectProxy()
        }
    }
}
