/*
 * Carries one channel rule record: a channel type, a rule id and a ratio. The fields are public
 * and also have accessors. All three stay strings, so numeric use of the ratio needs parsing.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class ChannelPlatformBean implements Serializable {
    public String channelType;//业态
    public String ruleId;
    public String channelRatio;//抽成比例

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getChannelRatio() {
        return channelRatio;
    }

    public void setChannelRatio(String channelRatio) {
        this.channelRatio = channelRatio;
    }
}
