package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 具体故障选项 of one fault type.
 */
public class ElectricFaultSpecificResp implements Serializable {

    private int id;
    private String title;
    private int faultType;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
