/*
 * Wraps the list of payment channel options. The getter returns the stored list itself, so it may
 * be null and any change to it is shared.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.util.List;

public class PayChannelsResp {

    private List<PayChannelConfigBean> payChannelConfigVoList;

    public List<PayChannelConfigBean> getPayChannelConfigVoList() {
        return payChannelConfigVoList;
    }

    public void setPayChannelConfigVoList(List<PayChannelConfigBean> payChannelConfigVoList) {
        this.payChannelConfigVoList = payChannelConfigVoList;
    }

}
