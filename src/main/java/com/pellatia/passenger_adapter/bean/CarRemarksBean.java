/*
 * Holds a module title and a list of car remark label strings.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarRemarksBean implements Serializable {
    private List<String> carRemarkLabelList;
    private String moduleTitle;

    public List<String> getCarRemarkLabelList() {
        // Null yields a new empty list that is not stored, so callers can iterate without a null
        // check but must use the setter to keep changes.
        return carRemarkLabelList==null?new ArrayList<String>():carRemarkLabelList;
    }

    public void setCarRemarkLabelList(List<String> carRemarkLabelList) {
        this.carRemarkLabelList = carRemarkLabelList;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }
}
