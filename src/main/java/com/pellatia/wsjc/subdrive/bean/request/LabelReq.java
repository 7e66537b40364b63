package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class LabelReq extends SubDriverRequestApi {

    private int labelType;
    private int labelCategory;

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
}
