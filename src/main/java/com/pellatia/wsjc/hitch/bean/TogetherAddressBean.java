package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 车主常用路线: 起终点与名称; 无起点的为"添加路线"占位行 (类型 2)
 */
public class TogetherAddressBean implements Serializable, MultiItemEntity {
    private String id;
    private String name;
    private int type;
    private int orderCount;
    private AddressBean startAddr;
    private AddressBean endAddr;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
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

    @Override
    public int getItemType() {
        return startAddr == null ? 2 : 1;
    }

}
