package com.pellatia.wschat.chat.ui.page.chatmanage;

import com.pellatia.wschat.group.bean.GroupInfo;

/**
 * 群资料加载完成后刷新群设置页
 */
public interface WSChatGroupInfoInterface {
    void refreshView(GroupInfo info);
}
