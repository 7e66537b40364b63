/*
 * Holds the mutable settings for one MQTT connection: server address, client identity and
 * credentials, QoS, session and keep-alive behaviour, and reconnect timing. Each field starts from
 * a default, either inline or from the private constants in the companion object, so a caller
 * assigns only what differs before passing the object on. No value is checked here.
 */
package com.pellatia.iot.bean

/**
 * 连接设置类
 */
class ConnectOptions {

    var showNotify: Boolean = true

    /**
     * 此选项配置客户端重新连接逻辑
     * ture 自动重连  false 则认为在调用方法后重新连接只尝试一次，失败则认为丢失
     */
    var automaticReconnect = false

    /**
     * 重连默认间隔 单位毫秒
     */
    var reConnectInterval = RECONNECTION_INTERVAL_DEFAULT

    /**
     * 保持连接的心跳时间 单位秒
     */
    var keepAliveInterval: Int = KEEP_ALIVE_INTERVAL_DEFAULT

    /**
     * addr:port/path
     * 此信息用来连接mqtt服务器地址端口
     */
    var serverUrl: String? = null

    /**
     * 这是为了标识与服务器的连接而传递给服务器的客户端标识符。
     * 该值需要保证唯一，否则在同一clientId下有多个client建立连接，则只保留其最后一次建立连接的client，其余的连接会断开。
     * 该值必须是描述性标识符，因为它可用于支持对连接进行审核和问题跟踪。如果未指定此参数，则空字符串用于生成唯一值并传递给服务器
     */
    var clientId: String? = null

    var username: String? = null

    var passWord: String? = null

    /**
     * Defaults to QoS 1. MQTT defines levels 0, 1 and 2, but this field takes any Int.
     */
    var qos: Int = 1

    /** * 此设置控制客户机或服务器是否应在重新启动时记住状态，如果设置为false则服务器必须记住客户机信息（以供将来连接） */
    var cleanSession = CLEAN_SESSION_DEFAULT

    /**
     * 设置客户端连接超时时间
     */
    var connectionTimeout = CONNECTION_TIMEOUT_DEFAULT

    var maxReconnectDelay: Int = 128000


   override fun toString(): String {
        return "ConnectOptions(automaticReconnect=$automaticReconnect, reConnectInterval=$reConnectInterval, keepAliveInterval=$keepAliveInterval, serverUrl=$serverUrl, clientId=$clientId, username=$username, passWord=$passWord, qos=$qos, cleanSession=$cleanSession, connectionTimeout=$connectionTimeout, maxReconnectDelay=$maxReconnectDelay)"
   }

   companion object {
        /**
         * 8 * 1000L gives the Long 8000, which also makes reConnectInterval a Long rather than an
         * Int.
         */
        private const val RECONNECTION_INTERVAL_DEFAULT = 8 * 1000L
        private const val KEEP_ALIVE_INTERVAL_DEFAULT = 60
        private const val CLEAN_SESSION_DEFAULT = true
        private const val CONNECTION_TIMEOUT_DEFAULT = 30
    }



}
