/*
 * Holds a single int flag for whether a bank card exists; it is stored and returned unchanged and
 * reads 0 when never set.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class ExistBankCardResp implements Serializable {
    private int existBankCard; //是否存在银行卡

    public int getExistBankCard() {
        return existBankCard;
    }

    public void setExistBankCard(int existBankCard) {
        this.existBankCard = existBankCard;
    }
}
