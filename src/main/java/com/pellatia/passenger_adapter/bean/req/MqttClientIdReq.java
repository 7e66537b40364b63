/*
 * Request body carrying only an MQTT client id, sent through the EcarRequestApi base type.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class MqttClientIdReq extends EcarRequestApi {
    String mqttClientId;

    public String getMqttClientId() {
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
    }
}
