package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 评价标签及次数
 */
public class Remark implements Serializable {
    private String labelName;
    private int labelCount;

    public String getLabelName() {
        return labelName == null ? "" : labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

}
