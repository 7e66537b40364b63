/*
 * Describes one label with an id, two names and three integer classifiers, plus a selection flag
 * held only in this object. String getters return an empty string for null.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

public class LabelBean implements Serializable {
    private String id;
    private String name;
    private int labelType;
    private int labelCategory;
    private int labelCode;

    /**
     * Separate from name, and neither getter falls back to the other. Code reading one sees an
     * empty string when only the other was filled.
     */
    private String labelName;

    /**
     * Starts false for every new instance; only setChecked changes it.
     */
    private boolean isChecked = false;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public int getLabelCategory() {
        return labelCategory;
    }

    public void setLabelCategory(int labelCategory) {
        this.labelCategory = labelCategory;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getLabelCode() {
        return labelCode;
    }

    public void setLabelCode(int labelCode) {
        this.labelCode = labelCode;
    }

    public String getLabelName() {
        return labelName == null ? "" : labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
