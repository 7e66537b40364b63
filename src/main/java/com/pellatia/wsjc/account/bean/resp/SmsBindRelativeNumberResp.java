/*
 * Holds one integer answer code from an SMS bind. It is read with getAnswerCode and written with
 * setAnwserCode.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class SmsBindRelativeNumberResp implements Serializable {
    private int anwserCode;

    public int getAnswerCode() {
        return anwserCode;
    }

    public void setAnwserCode(int anwserCode) {
        this.anwserCode = anwserCode;
    }

}
