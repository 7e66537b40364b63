package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class RatingBarStar implements Serializable {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
