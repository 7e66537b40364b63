/*
 * Two-method callback: add receives a count and delete receives a file path.
 */
package com.pellatia.wsjc.main.interfaces;

/**
 * 反馈页面回调
 */
public interface IImageCallback {

    void add(int count);

    void delete(String path);
}
