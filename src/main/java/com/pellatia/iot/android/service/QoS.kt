package com.pellatia.iot.android.service

/**
 * MQTT 服务质量等级，value 为协议里的 0、1、2
 */
enum class QoS(val value: Int) {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2);
}
