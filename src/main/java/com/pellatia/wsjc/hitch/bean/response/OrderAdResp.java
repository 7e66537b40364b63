/*
 * Wraps the icon list of ad entries. The getter returns the stored list itself, which may be null,
 * unlike the list getters that substitute an empty list.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

public class OrderAdResp implements Serializable {
    private List<OrderAdBean> icon;

    public List<OrderAdBean> getIcon() {
        return icon;
    }

    public void setIcon(List<OrderAdBean> icon) {
        this.icon = icon;
    }
}
