package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class EvaluateBean implements Serializable {

    private String label;
    private boolean select;
    private String labelId;

    public String getLabel() {
        return label;
    }

    public boolean isSelect() {
        return select;
    }

    public String getLabelId() {
        return labelId;
    }
}
