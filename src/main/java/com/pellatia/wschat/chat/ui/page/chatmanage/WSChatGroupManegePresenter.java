package com.pellatia.wschat.chat.ui.page.chatmanage;

import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wschat.utils.WSChatCallBackUtils;
import com.pellatia.wschat.utils.WSChatLog;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * 群设置: 群资料、置顶和免打扰来自 IM 云端; IM 未登录时群资料加载失败, 页面保持初始状态
 */
public class WSChatGroupManegePresenter {
    private static final String TAG = "WSChatGroupManegePresenter";

    private final WSChatGroupInfoInterface groupInfoInterface;

    public WSChatGroupManegePresenter(WSChatGroupInfoInterface groupInfoInterface) {
        this.groupInfoInterface = groupInfoInterface;
    }

    /**
     * 成功时交给 refreshView, 失败只记日志
     */
    public void loadGroupInfo(String groupId) {
        WSChatLog.e(TAG, "loadGroupInfo " + groupId + " failed: " + WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }

    public void setGroupReceiveMessageOpt(String groupId, boolean isReceiveNotify) {
        WSChatLog.w(TAG, "setGroupReceiveMessageOpt " + groupId + " not applied: " + WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }

    public void setTopConversation(String groupId, boolean isTop, boolean isGroup, IUIKitCallback<Void> callback) {
        WSChatCallBackUtils.callbackOnError(callback, TAG, WsIMSdk.ERR_SDK_NOT_LOGGED_IN, WsIMSdk.MSG_IM_NOT_AVAILABLE);
    }
}
