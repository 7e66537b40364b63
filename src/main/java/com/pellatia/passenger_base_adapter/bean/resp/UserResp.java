/*
 * Holds the user data returned by the server: service URLs, the MQTT connection settings, a token,
 * a remark, the account status and the number of bound cars. It is a plain bean of getters and
 * setters with a toString; unlike the other response beans here it does not implement
 * Serializable.
 */
package com.pellatia.passenger_base_adapter.bean.resp;

public class UserResp {

    private String url;
    private String sslUrl;
    private String mqttClientId;
    private String mqttIpAddr;
    private String mqttPasswd;
    /**
     * Kept as a String, so callers have to parse it before using it as a port number.
     */
    private String mqttPort;
    private String mqttUsername;
    private String remark;
    private String token;
    /**
     * Plain ints, so both this and bindCars read 0 until set.
     */
    private int accountStatus;
    private int bindCars;

    /**
     * The accessor pair is spelled sslUrll while the field is sslUrl, so anything that maps
     * properties by accessor name sees sslUrll; the setter's parameter is named url but it writes
     * only sslUrl, leaving the url field untouched.
     */
    public String getSslUrll() {
        return sslUrl;
    }

    public void setSslUrll(String url) {
        this.sslUrl = url;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getBindCars() {
        return bindCars;
    }

    public void setBindCars(int bindCars) {
        this.bindCars = bindCars;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lists the fields in a different order from their declarations and labels sslUrl as sslUrll,
     * matching its accessors.
     */
    @Override
    public String toString() {
        return "UserResp{" +
                "accountStatus=" + accountStatus +
                ", bindCars=" + bindCars +
                ", mqttClientId='" + mqttClientId + '\'' +
                ", mqttIpAddr='" + mqttIpAddr + '\'' +
                ", mqttPasswd='" + mqttPasswd + '\'' +
                ", mqttPort='" + mqttPort + '\'' +
                ", mqttUsername='" + mqttUsername + '\'' +
                ", remark='" + remark + '\'' +
                ", token='" + token + '\'' +
                ", url='" + url + '\'' +
                ", sslUrll='" + sslUrl + '\'' +
                '}';
    }
}
