package com.pellatia.wschat.provider.callBack;

/**
 * 在线客服会话已开启, 可以继续聊天
 */
public interface WsServiceChatStateCallBack {
    void continueChat();
}
