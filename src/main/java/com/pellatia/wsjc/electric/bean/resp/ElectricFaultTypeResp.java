package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 故障类型: 1 = 充电柜故障, 2 = 电池故障, 3 = 其他.
 */
public class ElectricFaultTypeResp implements Serializable {

    private int faultType;
    private String title;
    private boolean select;

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
