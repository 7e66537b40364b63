package com.sytenix.oslib.listener;

/**
 * 断开在线客服连接的结果
 */
public interface OnlineDisconnectListener {
    void onSuccess();

    void onFailure(Exception e);
}
