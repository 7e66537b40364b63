package com.pellatia.wschat.core.listener;

import android.content.Context;

/**
 * 群聊详情入口点击, 返回 true 表示业务方已处理
 */
public interface WSIMChatGroupDetailClickListener {
    boolean onGroupDetailClick(Context context, String groupId);
}
