package com.pellatia.wschat.core.callbacks;

import com.pellatia.wschat.conversation.bean.WSConversationInfo;

/**
 * 未读数和会话变化监听
 */
public interface WsImUnReadCountListener {
    void onUnReadMessageCountChanged(long unreadCount);

    void onConversationChanged(WSConversationInfo conversationInfo);

    /**
     * 群会话最后一条 @ 消息类型变化
     */
    void onGroupLastMessageAtTypeChanged(int atType);
}
