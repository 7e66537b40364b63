/*
 * Extends HitchRequestApi with one int counter that reads 0 until set.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class NewCircleResp extends HitchRequestApi {
    private int newCircleNum;

    public int getNewCircleNum() {
        return newCircleNum;
    }

    public void setNewCircleNum(int newCircleNum) {
        this.newCircleNum = newCircleNum;
    }
}
