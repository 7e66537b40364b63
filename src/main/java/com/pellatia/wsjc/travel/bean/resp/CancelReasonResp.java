/*
 * One row of a cancel-reason list shown through a multi-type adapter, with a selection flag the
 * list can toggle.
 */
package com.pellatia.wsjc.travel.bean.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CancelReasonResp implements MultiItemEntity {
    private int type;
    private String typeName;
    private String reason;
    private boolean isSelected;

    public CancelReasonResp(String typeName) {
        super();
        setTypeName(typeName);
    }

    @Override
    public int getItemType() {
        // Rows with a null or empty reason report type 0 and the rest type 1; an object built by
        // the constructor has only typeName set, so it reports 0.
        return  TextUtils.isEmpty(getReason()) ? 0 : 1  ;
    }

    public int getType() {
        return type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getReason() {
        return reason;
    }




    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
