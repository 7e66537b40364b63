/*
 * Wraps a list of car remarks; the getter returns a new empty ArrayList when the list is null, so
 * callers can loop without a null check.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.pellatia.passenger_adapter.bean.CarRemarksBean;

import java.util.ArrayList;
import java.util.List;

public class CarRemarksResp {

    private List<CarRemarksBean> ctrlCarRemarkVoList;

    public List<CarRemarksBean> getCtrlCarRemarkVoList() {
        return ctrlCarRemarkVoList == null ? new ArrayList<>() : ctrlCarRemarkVoList;
    }

    public void setCtrlCarRemarkVoList(List<CarRemarksBean> ctrlCarRemarkVoList) {
        this.ctrlCarRemarkVoList = ctrlCarRemarkVoList;
    }
}
