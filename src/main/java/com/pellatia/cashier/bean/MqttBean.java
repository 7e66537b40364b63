package com.pellatia.cashier.bean;

import com.pellatia.cashier.http.response.HttpResponse;

/**
 * One MQTT message as the server pushes it: the same envelope as an HTTP response (url names the
 * event, data is a JSON string). A payment result handed on to the host app also carries the
 * BalancePayResp that the cashier kept for the order.
 */
public class MqttBean extends HttpResponse {

    private BalancePayResp balancePayResp;

    public MqttBean() {
    }

    public MqttBean(BalancePayResp balancePayResp) {
        this.balancePayResp = balancePayResp;
    }

    public BalancePayResp getBalancePayResp() {
        return balancePayResp;
    }

    public void setBalancePayResp(BalancePayResp balancePayResp) {
        this.balancePayResp = balancePayResp;
    }

    @Override
    public String toString() {
        return "MqttBean{" +
                "code=" + getCode() +
                ", msg='" + getMsg() + '\'' +
                ", url='" + getUrl() + '\'' +
                ", data='" + getData() + '\'' +
                ", balancePayResp=" + balancePayResp +
                '}';
    }
}
