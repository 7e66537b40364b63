/*
 * Holds one KPI entry for module data as three strings (the value, its unit and a description),
 * each null until set; TravelDataModuleVo groups these entries in a list.
 */
package com.pellatia.wsjc.main.bean.resp;

/**
 * 模块咨询数据KPI对象
 */
public class TravelDataKPIVo {

    private String kpiValue;//kpi值数
    private String units;//单位
    private String describe;//描述

    public String getKpiValue() {
        return kpiValue;
    }

    public void setKpiValue(String kpiValue) {
        this.kpiValue = kpiValue;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
