/*
 * Wraps the list of TravelDataKPIVo entries for one module; the setter stores the list it is given
 * and the getter returns it, null until set.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.util.List;

/**
 * 模块对象
 */
public class TravelDataModuleVo {

    /**
     * kpi数组
     */
    private List<TravelDataKPIVo> travelDataKPIVoList;

    public List<TravelDataKPIVo> getTravelDataKPIVoList() {
        return travelDataKPIVoList;
    }

    public void setTravelDataKPIVoList(List<TravelDataKPIVo> travelDataKPIVoList) {
        this.travelDataKPIVoList = travelDataKPIVoList;
    }
}
