package com.pellatia.wsjc.wallet.bean.resp;

import com.pellatia.wsjc.wallet.R;
import java.io.Serializable;

/**
 * A pay channel of the pay-mode screen (1 Alipay, 2 WeChat, 3 balance, 4 bank card): opened (status 1) for password-free payment, priority.
 */
public class PayTypeSelectBean implements Serializable {
    private int payChannel;
    private String payChannelName;
    private int status;
    private boolean priority;

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    /**
     * The channel's icon.
     */
    public int getPayResource() {
        switch (payChannel) {
            case 1:
                return R.mipmap.wallet_ic_pay_alipay;
            case 2:
                return R.mipmap.wallet_ic_pay_wechat;
            default:
                return R.mipmap.wallet_ic_pay_balance;
        }
    }

}
