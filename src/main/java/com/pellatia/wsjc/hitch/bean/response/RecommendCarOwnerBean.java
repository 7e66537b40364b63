/*
 * Holds the recommended car owner result: a status code and message, a count, and the list of car
 * owners. Unlike most responses here, these getters pass null through, so callers must check
 * sysMsg and carOwnerList before using them.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class RecommendCarOwnerBean {
    private int sysCode;//	返回代码 0表示返回成功，非0表示失败
    private String sysMsg;//	返回消息内容
    /**
     * Sent separately from the list and never checked against its size.
     */
    private int carOwnerNum;//	车主数量
    private List<CarOwnerOrderBean> carOwnerList;//	车主列表

    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysMsg() {
        return sysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

    public List<CarOwnerOrderBean> getCarOwnerList() {
        return carOwnerList;
    }

    public void setCarOwnerList(List<CarOwnerOrderBean> carOwnerList) {
        this.carOwnerList = carOwnerList;
    }

    public int getCarOwnerNum() {
        return carOwnerNum;
    }

    public void setCarOwnerNum(int carOwnerNum) {
        this.carOwnerNum = carOwnerNum;
    }
}
