/*
 * Callback that splits results into success, which carries a type and a message, and fail, which
 * carries an error code and a message.
 */
package com.pellatia.map_export.service;

/**
 * 路线规划和搜索回调
 */
public interface IMapInfoListener {

    void success(int type, String msg);

    void fail(int errorCode, String msg);
}
