/*
 * Receives callbacks across a connection's lifecycle: connect and disconnect results, lost
 * connections, arriving messages passed as strings, and log text.
 */
package com.pellatia.iot.interf

/**
 * @Description: mqtt回调结果对象
 */
interface MQttMsgEventCallBack {
    /**
     * 连接成功
     */
    fun connetSuccess()

    /**
     * 连接失败
     * @param exception 基础异常
     */
    fun connetFailure(exception: Throwable?)

    fun messageArrived(msg: String?)

    fun connectionLost(cause: Throwable?)

    fun connectLog(connectLog: String?)

    /**
     * 断开连接成功
     */
    fun disconnectSuccess()

    /**
     * 断开连接失败
     */
    fun disconnectFailure(msg: String?, exception: Throwable?)

}
