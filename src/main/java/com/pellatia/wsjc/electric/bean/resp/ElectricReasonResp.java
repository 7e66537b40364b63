package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 退款原因选项
 */
public class ElectricReasonResp implements Serializable {

    private int id;
    private String reason;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
