/*
 * Single-method, argument-free callback that is tied to an activity's resume.
 */
package com.pellatia.wsjc.main.interfaces;

/**
 * 类描述：activity的onResumed方法
 */
public interface OnActivityResumed {
    void onActivityResumed();
}
