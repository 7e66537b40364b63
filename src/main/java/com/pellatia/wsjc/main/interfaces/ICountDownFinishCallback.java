/*
 * Single-method callback that is invoked when a countdown finishes, with no arguments.
 */
package com.pellatia.wsjc.main.interfaces;

/**
 * 倒计时监听接口
 */
public interface ICountDownFinishCallback {
    void countDownFinish();
}
