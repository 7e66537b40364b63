/*
 * Holds the IM gateway URL in a static field and the MQTT client id, address, port, password and
 * user name in instance fields, each backed by preferences. setLoadBalancingData copies all of
 * them from a load-balancing response and sets a static success flag, which setEnvironment clears.
 * getMqttHost combines the stored address and port into a tcp URI. The gateway URL uses the
 * persistence helpers; the MQTT fields use the plain save and getString helpers.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class ImLoadManager {
    private static final String IM_REQUEST_URL_SP = "IM_REQUEST_URL_SP";
    private static final String IM_CLIENTID_SP = "IM_CLIENTID_SP";
    private static final String IM_IPADDR_SP = "IM_IPADDR_SP";
    private static final String IM_PASSWD_SP = "IM_PASSWD_SP";
    private static final String IM_PORT_SP = "IM_PORT_SP";
    private static final String IM_USERNAME_SP = "IM_USERNAME_SP";

    public static final String IM_RELEASE = "";
    public static final String IM_PRE = "";
    public static String requestUrl = IM_RELEASE;
    public static boolean loadSuccess;//负载均衡请求状态
    //im
    private String mqttClientId, mqttIpAddr, mqttPort, mqttPasswd, mqttUsername;

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(IM_REQUEST_URL_SP, requestUrl);
    }

    /**
     * Clears loadSuccess and stores IM_RELEASE as the gateway, whatever name is given.
     */
    public void setEnvironment(String environmentName) {
        loadSuccess = false;
        if (TextUtils.isEmpty(environmentName)) {
            setRequestUrl(IM_RELEASE);
        } else {
            setRequestUrl(IM_RELEASE);
        }
    }

    /**
     * Changes only the in-memory URL; unlike setRequestUrl, nothing is persisted.
     */
    public void setCustomHost(String customUrl) {
        requestUrl = customUrl;
    }

    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // A null entity changes nothing. Otherwise the flag is set, and every field is overwritten
        // and saved with whatever the entity holds.
        if (loadBalancingEntity == null) {
            return;
        }
        loadSuccess = true;
        setRequestUrl(loadBalancingEntity.getSslUrl());
        setMqttClientId(loadBalancingEntity.getMqttClientId());
        setMqttIpAddr(loadBalancingEntity.getMqttIpAddr());
        setMqttPort(loadBalancingEntity.getMqttPort());
        setMqttPasswd(loadBalancingEntity.getMqttPasswd());
        setMqttUsername(loadBalancingEntity.getMqttUsername());
    }

    public String getMqttClientId() {
        // An empty field is refilled from preferences on each call, so a value saved by another
        // instance becomes visible here.
        if (TextUtils.isEmpty(mqttClientId)) {
            mqttClientId = SharedPreferencesUtils.getString(IM_CLIENTID_SP);
        }
        return mqttClientId;
    }

    public void setMqttClientId(String mqttClientId) {
        this.mqttClientId = mqttClientId;
        SharedPreferencesUtils.save(IM_CLIENTID_SP, mqttClientId);
    }

    public String getMqttIpAddr() {
        if (TextUtils.isEmpty(mqttIpAddr)) {
            mqttIpAddr = SharedPreferencesUtils.getString(IM_IPADDR_SP);
        }
        return mqttIpAddr;
    }

    public void setMqttIpAddr(String mqttIpAddr) {
        this.mqttIpAddr = mqttIpAddr;
        SharedPreferencesUtils.save(IM_IPADDR_SP, mqttIpAddr);
    }

    public String getMqttPasswd() {
        if (TextUtils.isEmpty(mqttPasswd)) {
            mqttPasswd = SharedPreferencesUtils.getString(IM_PASSWD_SP);
        }
        return mqttPasswd;
    }

    public void setMqttPasswd(String mqttPasswd) {
        this.mqttPasswd = mqttPasswd;
        SharedPreferencesUtils.save(IM_PASSWD_SP, mqttPasswd);
    }

    public String getMqttPort() {
        if (TextUtils.isEmpty(mqttPort)) {
            mqttPort = SharedPreferencesUtils.getString(IM_PORT_SP);
        }
        return mqttPort;
    }

    public void setMqttPort(String mqttPort) {
        this.mqttPort = mqttPort;
        SharedPreferencesUtils.save(IM_PORT_SP, mqttPort);
    }

    public String getMqttUsername() {
        if (TextUtils.isEmpty(mqttUsername)) {
            mqttUsername = SharedPreferencesUtils.getString(IM_USERNAME_SP);
        }
        return mqttUsername;
    }

    public void setMqttUsername(String mqttUsername) {
        this.mqttUsername = mqttUsername;
        SharedPreferencesUtils.save(IM_USERNAME_SP, mqttUsername);
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    /**
     * Uses the same fallback as the other managers: memory first, then the persisted URL, then
     * IM_RELEASE, cached in the static field.
     */
    public String getRequestUrl() {
        String requestUrlSP = SharedPreferencesUtils.getPersistenceString(IM_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(requestUrlSP)) {
                requestUrl = IM_RELEASE;
            } else {
                requestUrl = requestUrlSP;
            }
        }
        return requestUrl;
    }

    public String getMqttHost() {
        LogUtil.i("getMqttHost : tcp://"+getMqttIpAddr() + ":" + getMqttPort());
        return "tcp://"+getMqttIpAddr() + ":" + getMqttPort();
    }
}
