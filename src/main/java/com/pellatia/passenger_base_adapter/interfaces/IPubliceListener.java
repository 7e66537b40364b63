/*
 * Callbacks fired when a normal login completes or finishes.
 */
package com.pellatia.passenger_base_adapter.interfaces;

/**
 * 普通登录回调
 */

public interface IPubliceListener {
    void userLoginComplete(boolean isQuit);

    void loginFinish();
}
