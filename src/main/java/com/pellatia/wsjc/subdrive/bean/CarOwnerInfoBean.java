package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * The passenger (car owner) of an order.
 */
public class CarOwnerInfoBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
