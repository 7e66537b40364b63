/*
 * Callback for binding a car that passes a number and an id, plus a keyboard check.
 */
package com.pellatia.wsjc.main.interfaces;

public interface BindCarNumListenser {
    //绑定车辆接口回调
    public void bindCarListenser(String number, int uid);
    public void checkKeyBoard();
}
