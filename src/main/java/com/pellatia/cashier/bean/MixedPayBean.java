/*
 * A Serializable RequestApi subclass that holds a single value, the text of the mixed-pay failure
 * toast. It stays null until set.
 */
package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

import java.io.Serializable;

public class MixedPayBean extends RequestApi implements Serializable{
    private String mixedPayFailToast;

    public String getMixedPayFailToast() {
        return mixedPayFailToast;
    }

    public void setMixedPayFailToast(String mixedPayFailToast) {
        this.mixedPayFailToast = mixedPayFailToast;
    }
}
