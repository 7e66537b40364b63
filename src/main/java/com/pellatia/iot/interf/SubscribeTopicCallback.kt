/*
 * Reports subscribe and unsubscribe results: the topic on success, otherwise a message and cause.
 */
package com.pellatia.iot.interf

interface SubscribeTopicCallback {
    fun onSubscribeSuccess(topic: String?)
    fun onSubscribeFailed(msg: String?, throwable: Throwable?)
    fun onUnSubscribeSuccess(topic: String?)
    fun onUnSubscribeFailed(msg: String?, throwable: Throwable?)
}
