/*
 * Holds the common request values stored in ElectricDataManager by ElectricApp.init: area code,
 * system version, agent type, business line and channel.
 */
package com.pellatia.wsjc.electric.bean;

import com.pellatia.wsutils.SystemUtils;

public class CommonDataBaseInfo {

    private String areaCode;
    private String sysVersion;
    /**
     * These defaults apply with the no-arg constructor. The three-argument constructor overwrites
     * bizLine with its argument, even when that is null, and keeps agentType.
     */
    private String agentType = "ANDROID";
    private String bizLine = "SMART_LIFE";
    private String channel;

    public CommonDataBaseInfo() {

    }

    public CommonDataBaseInfo(String areaCode, String bizLine, String channel) {
        this.areaCode = areaCode;
        // sysVersion is filled only here and has no setter, so an object built with the no-arg
        // constructor keeps it null.
        this.sysVersion = SystemUtils.getSystem();
        this.bizLine = bizLine;
        this.channel = channel;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getBizLine() {
        return bizLine;
    }

    public void setBizLine(String bizLine) {
        this.bizLine = bizLine;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }


}
