/*
 * Holds one MQTT session through MQttConnectProxy and turns its callbacks into saved logs and
 * LiveEventBus posts. connectMqtt connects only when a login token exists, and it builds the
 * ConnectOptions that isAutoConnect reads later. Each incoming JSON message is parsed into
 * HttpResponse, filtered by code and by msgUUID, and then posted on the "MQTT_EVENT_KAY" channel.
 * All state lives in the companion object, so every MQttManager instance shares the options, the
 * retry counter and the duplicate pool.
 */
package com.pellatia.wsjc.common.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellatia.iot.MQttConnectProxy
import com.pellatia.iot.bean.ConnectOptions
import com.pellatia.iot.interf.MQttMsgEventCallBack
import com.pellatia.iot.utlis.MqttLogUtil
import com.pellatia.wsjc.common.BaseApplication
import com.pellatia.wsjc.common.bean.HttpResponse
import com.pellatia.wsjc.common.global.getToken
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.NetUtils
import com.pellatia.wsjc.lib_common.BuildConfig
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

/**
 * @decription: mqtt统一管理
 */
class MQttManager : MQttMsgEventCallBack {
    /**
     * Runs on the main looper; MSG_CANCEL_TIMER cancels and clears the shared timer, and other
     * codes are ignored.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CANCEL_TIMER) {
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                }
            }
        }
    }

    /**
     * Returns this for chaining; debug builds restore the MqttLogUtil flag from stored "mqtt_log",
     * defaulting to false.
     */
    fun initContext(context: Context): MQttManager {
        mContext = context.applicationContext
        MQttConnectProxy.instance.init(context.applicationContext)
        if (BuildConfig.DEBUG) {
            setDebugLog(KvUtils.get("mqtt_log", false) as Boolean)
        }
        return this
    }

    fun connectMqtt(url: String, account: String, pw: String, clientId: String) {
        LogUtil.saveLog("connectMqtt --> hasToken:  ${!TextUtils.isEmpty(getToken())}")
        if (TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) return
        // automaticReconnect true is what lets checkIsConnect disconnect after logout;
        // cleanSession false asks the broker to keep the session.
        connectOptions = ConnectOptions().apply {
            this.automaticReconnect = true
            this.cleanSession = false
            this.keepAliveInterval = 90
            this.username = account
            this.clientId = clientId
            this.passWord = pw
            this.serverUrl = url
        }
        LogUtil.d("topic: /im/server/to/client/${DeviceManager.userBaseInfo.uid}")
        // Options are rebuilt on every call, but they reach the proxy only while it reports no
        // connection.
        if (!isConnect) {
            MQttConnectProxy.instance
                .init(BaseApplication.context)
                .initConnectOptions(connectOptions)
                .setMQttMessageEventCallBack(this)
                .connectMqtt()
            LogUtil.i("MQTT connect currentThread:${Thread.currentThread()}")
        }
        LogUtil.i("mqtt初始化 : isConnected : $isConnect ConnectOptions : $connectOptions")
    }

    /**
     * 检查MQTT连接：已登录时未连接累计超过3次则重连，未登录且自动重连时断开
     */
    fun checkIsConnect() {
        if (!TextUtils.isEmpty(DeviceManager.userBaseInfo.token)) {
            if (!isConnect) {
                if (mContext != null) {
                    // Offline checks return before counting; if initContext was never called, the
                    // network test is skipped.
                    if (!NetUtils.isConnect()) {
                        LogUtil.d("mqtt业务检查:无网！return了")
                        return
                    }
                }
                // Reconnect fires on the fourth counted check: counts 1 to 3 do nothing, and the
                // fourth resets to 0 and reconnects.
                reConnectCount++
                if (reConnectCount > 3) {
                    reConnectCount = 0
                    MQttConnectProxy.instance.reconnect()
                }
            }
            LogUtil.d("mqtt业务: checkIsConnect>>>> $isConnect")
        } else {
            // After logout, an open session is closed only if it was set up with automatic
            // reconnect.
            if (isConnect) {
                if (isAutoConnect) {
                    disConnect()
                }
            }
        }
    }

    fun reConnect() {
        if (isConnect) {
            LogUtil.d("【reConnect】 MQTT已连接")
            return
        }
        MQttConnectProxy.instance.reconnect()
    }

    fun disConnect() {
        try {
            MQttConnectProxy.instance.disConnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isConnect: Boolean
        get() = MQttConnectProxy.instance.isConnected()

    private val isAutoConnect: Boolean
        get() = connectOptions.automaticReconnect

    fun setDebugLog(flag: Boolean): Unit {
        MqttLogUtil.setDebug(flag)
    }

    /**
     * 连接日志
     */
    override fun connectLog(connectLog: String?) {
        connectLog?.let {
            LogUtil.saveLog("connectLog:  -->{} MQTT连接日志： $it")
            LogUtil.d("MQTT connectLog： $connectLog")
        }

    }

    /**
     * MQTT连接失败
     *
     * @param throwable
     */
    override fun connetFailure(throwable: Throwable?) {
        //记录错误日志
        val sw = StringWriter()
        // The stack trace is printed into a string so it can be saved in the log; a null throwable
        // logs nothing.
        val pw = PrintWriter(sw)
        throwable?.printStackTrace(pw)
        throwable?.let {
            val stacktrace = sw.toString()
            LogUtil.saveLog("connetFailure:  -->{} 连接失败： $stacktrace")
            LogUtil.d("connetFailure: 连接失败： $stacktrace")
        }
    }

    /**
     * MQTT连接成功
     */
    override fun connetSuccess() {
        LogUtil.saveLog("connetSuccess:  -->{} 连接成功")
        LogUtil.d("connetSuccess: 连接成功： ")
        isStartPullMessage = false
    }

    /**
     * mqtt连接断开
     *
     * @param throwable
     */
    override fun connectionLost(throwable: Throwable?) {
        LogUtil.saveLog("connetSuccess:  -->{} 连接中断")
    }

    override fun disconnectFailure(s: String?, throwable: Throwable?) {
        // A non-empty message is logged alone and the stack trace is skipped.
        if (!TextUtils.isEmpty(s)) {
            LogUtil.saveLog("disconnectFailure:  -->{} 断开连接失败$s")
            return
        }
        //记录错误日志
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        if (throwable != null) {
            throwable.printStackTrace(pw)
        }
        val stacktrace = sw.toString()
        LogUtil.saveLog("disconnectFailure:  -->{} 断开连接失败$stacktrace")
    }

    override fun disconnectSuccess() {
        LogUtil.saveLog("disconnectSuccess:  -->{} 断开连接成功")
    }

    /**
     * mqtt消息回调监听
     */
    override fun messageArrived(msg: String?) {
        LogUtil.saveLog("MQTTmessageArrived:  -->{} 订阅消息： $msg")
        // Gson returns null for a null or empty payload, which ends handling; malformed JSON
        // throws here.
        val mQttEntity: HttpResponse = gson.fromJson(msg, HttpResponse::class.java)
            ?: return
        // Codes -1 and -29 are dropped, codes of 1 or more are filtered for duplicates, and 0 or
        // other negatives are posted unfiltered.
        when {
            -1 == mQttEntity.code
                || -29 == mQttEntity.code ->{
                return
            }
            mQttEntity.code >= 1 -> {
                LogUtil.i("↑MQTT消息${mQttEntity.url}")
                handlerMessage(mQttEntity, msg)
            }
            //异常:code -xxx
            else -> {
                LogUtil.i("code :" + mQttEntity.code + "  ↑消息异常-->  ${mQttEntity.msg}")
                LiveEventBus.get<HttpResponse>("MQTT_EVENT_KAY").post(mQttEntity)
            }
        }
    }

    private fun handlerMessage(mQttEntity: HttpResponse, msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        // 重复消息过滤
        val msgUUID = mQttEntity.msgUUID
        // A msgUUID seen within the retention window is dropped; a null or empty msgUUID is never
        // recorded, so such messages are always posted.
        if (msgUUID != null && mMessageDupPool.containsKey(msgUUID)) {
            LogUtil.i("handlerMessage:  -->{} 收到重复订阅消息！已过滤 ： $msg")
            return
        }
        if (!TextUtils.isEmpty(msgUUID)) {
            mMessageDupPool[msgUUID] = System.currentTimeMillis()
        }
        LiveEventBus.get<HttpResponse>("MQTT_EVENT_KAY").post(mQttEntity)
        // 清理元素
        val it = mMessageDupPool.entries.iterator()
        while (it.hasNext()) {
            val entry: Map.Entry<String, Long> = it.next()
            val key = entry.key
            val value = entry.value
            // A UUID recorded at time 0 is filtered until 300000 ms and is forgotten on the next
            // sweep after that.
            if ((System.currentTimeMillis() - value) > CLEAR_POOL_TIME) {
                mMessageDupPool.remove(key)
            }
        }
    }

    companion object {
        @Volatile
        var timer: Timer? = null
        private const val MSG_CANCEL_TIMER = 1
        private const val mStartPullMessage = "startPullMessage"
        @Volatile
        private var isStartPullMessage = false
        private var mContext: Context? = null
        private lateinit var connectOptions: ConnectOptions
        private var intervalTime: Long = 0
        private var reConnectCount = 0//mqtt重连次数
        private var currentErrInfoMsg: String? = null // 当前错误消息
        private val gson = Gson()
        /**
         * Maps msgUUID to the time it was first posted, in milliseconds.
         */
        private val mMessageDupPool = ConcurrentHashMap<String, Long>() // 消息重复过滤缓存池
        /**
         * 5 × 1000 × 60 = 300000 ms, which is five minutes.
         */
        private const val CLEAR_POOL_TIME = (5 * 1000 * 60 ).toLong() // 缓存池内容保留时间
        private const val TAG = "MQttManager"
    }
}
