/*
 * Reports a publish result: the topic on success, otherwise a message and cause.
 */
package com.pellatia.iot.interf

interface PublishMessageCallback {
    fun onPublishSuccess(topic: String?)

    fun onPublishFailed(msg: String?, throwable: Throwable?)
}
