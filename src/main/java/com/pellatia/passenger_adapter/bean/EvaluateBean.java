package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    private String label;
    private boolean select;
    private String labelId;

    public EvaluateBean(String labelId, String label) {
        this.labelId = labelId;
        this.label = label;
    }

    public EvaluateBean(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLabelId() {
        return labelId;
    }
}
