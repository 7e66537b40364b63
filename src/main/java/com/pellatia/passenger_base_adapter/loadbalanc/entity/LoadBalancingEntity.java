/*
 * Plain holder for MQTT connection settings plus an SSL URL, all stored as strings with no
 * validation. Unset fields read as null, and each getter returns exactly what its setter last
 * stored.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.entity;

public class LoadBalancingEntity {

    /**
     * The port is text, so a caller needing a number must parse it and handle null or non-numeric
     * values.
     */
    private String mqttPort;
    private String mqttIpAddr;
    private String mqttUsername;
    private String mqttPasswd;
    private String mqttClientId;
    private String sslUrl;

    public String getMqttClientId() {
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
    }

    public String getMqttIpAddr() {
        return mqttIpAddr;
    }

    public void setMqttIpAddr(String mqttIpAddr) {
        this.mqttIpAddr = mqttIpAddr;
    }

    public String getMqttPasswd() {
        return mqttPasswd;
    }

    public void setMqttPasswd(String mqttPasswd) {
        this.mqttPasswd = mqttPasswd;
    }

    public String getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(String mqttPort) {
        this.mqttPort = mqttPort;
    }

    public String getMqttUsername() {
        return mqttUsername;
    }

    public void setMqttUsername(String mqttUsername) {
        this.mqttUsername = mqttUsername;
    }

    public String getSslUrl() {
        return sslUrl;
    }

    public void setSslUrl(String sslUrl) {
        this.sslUrl = sslUrl;
    }
}
