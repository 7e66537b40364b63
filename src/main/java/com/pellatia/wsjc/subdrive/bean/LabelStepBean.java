/*
 * Groups labels into passenger, driver and system cancel lists plus a general list, tagged with a
 * string labelType. Each list getter returns a new empty ArrayList when its field is null. That
 * list is not stored, so adding to it changes nothing here; fill a list and pass it to the
 * matching setter instead.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelStepBean implements Serializable {

    /**
     * A String here, while LabelBean.labelType is an int; getLabelType returns "" when unset.
     */
    private String labelType;
    private List<LabelBean> passengerCancelLabel;
    private List<LabelBean> driverCancelLabel;
    private List<LabelBean> systemCancelLabel;
    private List<LabelBean> labelBeans;

    public List<LabelBean> getPassengerCancelLabel() {
        return passengerCancelLabel == null? new ArrayList<>() : passengerCancelLabel;
    }

    public void setPassengerCancelLabel(List<LabelBean> passengerCancelLabel) {
        this.passengerCancelLabel = passengerCancelLabel;
    }

    public List<LabelBean> getDriverCancelLabel() {
        return driverCancelLabel==null? new ArrayList<>() : driverCancelLabel;
    }

    public void setDriverCancelLabel(List<LabelBean> driverCancelLabel) {
        this.driverCancelLabel = driverCancelLabel;
    }

    public List<LabelBean> getSystemCancelLabel() {
        return systemCancelLabel==null? new ArrayList<>() : systemCancelLabel;
    }

    public void setSystemCancelLabel(List<LabelBean> systemCancelLabel) {
        this.systemCancelLabel = systemCancelLabel;
    }

    public String getLabelType() {
        return labelType == null ? "" : labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public List<LabelBean> getLabelBeans() {
        return labelBeans==null? new ArrayList<>() : labelBeans;
    }

    public void setLabelBeans(List<LabelBean> labelBeans) {
        this.labelBeans = labelBeans;
    }
}
