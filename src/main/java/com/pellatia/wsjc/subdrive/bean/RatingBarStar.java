package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * @description: 评价星级(一颗星), check 为是否选中
 **/
public class RatingBarStar implements Serializable {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
