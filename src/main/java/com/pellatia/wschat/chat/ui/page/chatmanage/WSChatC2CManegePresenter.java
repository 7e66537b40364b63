package com.pellatia.wschat.chat.ui.page.chatmanage;

import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.utils.WSChatCallBackUtils;
import com.pellatia.wschat.utils.WSChatLog;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * 单聊设置: 置顶和免打扰保存在 IM 云端会话上; IM 未登录时没有会话, 读取为未置顶, 修改不生效
 */
public class WSChatC2CManegePresenter {
    private static final String TAG = "WSChatC2CManegePresenter";

    public boolean isTopConversation(String chatId) {
        // 未登录 IM 时本地没有会话, 也就没有置顶的会话
        return false;
    }

    public void getC2CReceiveMessageOpt(String chatId, IUIKitCallback<Boolean> callback) {
        WSChatCallBackUtils.callbackOnError(callback, TAG, WsIMSdk.ERR_SDK_NOT_LOGGED_IN, WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }

    public void setC2CReceiveMessageOpt(String chatId, boolean isReceiveNotify) {
        WSChatLog.w(TAG, "setC2CReceiveMessageOpt " + chatId + " not applied: " + WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }

    public void setConversationTop(String chatId, boolean isTop) {
        WSChatLog.w(TAG, "setConversationTop " + chatId + " not applied: " + WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }
}
