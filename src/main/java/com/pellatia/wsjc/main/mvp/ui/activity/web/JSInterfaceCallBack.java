/*
 * It has one abstract method, so every implementer must provide openLocationAuthority and a lambda
 * can fill it.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

/**
 * 主界面jsi抽象接口
 */
public interface JSInterfaceCallBack {
    void openLocationAuthority();
}
