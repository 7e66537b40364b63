package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 车主常用路线保存请求, 也用作当前选中的线路
 */
public class TogetherRouteBean extends HitchRequestApi {
    private Long id;
    private String name;
    private int type;
    private AddressBean startAddr;
    private AddressBean endAddr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

}
