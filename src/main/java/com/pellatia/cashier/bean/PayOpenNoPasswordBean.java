package com.pellatia.cashier.bean;

import java.io.Serializable;

/**
 * Answer of /passenger/paytype/open and /status. success: the channel is already open; otherwise
 * query is handed to WeChat to finish opening, result holds the signed parameters of the pay-later
 * service. passengerPayActivityVo is the activity offered for opening, when there is one.
 */
public class PayOpenNoPasswordBean implements Serializable {
    private boolean success;
    private String query;
    private String result;
    private BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public BalancePayResp.PassengerPayActivityVoEntity getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    public void setPassengerPayActivityVo(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }
}
