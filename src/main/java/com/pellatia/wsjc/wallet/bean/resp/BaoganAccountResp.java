package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Contract account: balance (cents) and one page of its records.
 */
public class BaoganAccountResp implements Serializable {
    private int balance;
    private List<DetailVoListBean> detailVoList;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public List<DetailVoListBean> getDetailVoList() {
        return detailVoList;
    }

    public void setDetailVoList(List<DetailVoListBean> detailVoList) {
        this.detailVoList = detailVoList;
    }
}
