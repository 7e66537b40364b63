package com.pellatia.wschat.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pellatia.wschat.core.bean.WsLocationInfo;
import com.pellatia.wschat.core.bean.WsUserBean;
import com.pellatia.wschat.core.callbacks.WsIMLoginCallBack;
import com.pellatia.wschat.core.callbacks.WsIMSendCallBack;
import com.pellatia.wschat.core.callbacks.WsIMUnReadCountCallBack;
import com.pellatia.wschat.core.callbacks.WsImUnReadCountListener;
import com.pellatia.wschat.core.callbacks.WsUserStatusCallBack;
import com.pellatia.wschat.core.listener.WsIMChatViewElementClickListener;
import com.pellatia.wschat.core.listener.WsIMOptionClickListener;
import com.pellatia.wschat.core.manager.WSIMActivityManager;
import com.pellatia.wschat.utils.WSChatLog;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

import imstandin.IMCloud;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM 对外入口, 基于腾讯 IM / TUIKit: 登录 IM, 打开单聊页(输入框的更多操作为位置、电话),
 * 打开群聊页(业务服务端建群并拉入用户), 发送位置消息, 会话未读数及其监听. 群公告与在线状态不在本应用的 IM 中, 回答不可用.
 */
public class WsIMSdk {

    private static final String TAG = "WsIMSdk";

    /**
     * 与腾讯 IM 的错误码一致: 6013 未初始化, 6014 未登录
     */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final String MSG_IM_NOT_AVAILABLE = "聊天服务暂不可用";

    private static Application sApplication;
    private static WsIMOptions sWsIMOptions;
    private static final Map<String, Class<?>> sCustomDataHolders = new HashMap<>();
    private static final List<WsImUnReadCountListener> sTotalUnreadListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, List<WsImUnReadCountListener>> sChatUnreadListeners = new HashMap<>();
    private static final Map<String, WsUserStatusCallBack> sOnlineStatusListeners = new HashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final IMCloud.MessageListener sMessageListener = message -> notifyUnread(message.optString("from"));

    public static void init(Application application, WsIMOptions wsIMOptions) {
        sApplication = application;
        sWsIMOptions = wsIMOptions;
        WSIMActivityManager.getInstance().register(application);
        CallKitManager.getInstance().init(application, wsIMOptions != null && wsIMOptions.isRecording());
        IMCloud.addMessageListener(sMessageListener);
        // a tap on a location message goes to the app's element listener (onClickLocationInfo)
        TUIChatService.getInstance().setLocationClickListener((context, bean) -> {
            WsIMChatViewElementClickListener listener = sWsIMOptions == null ? null : sWsIMOptions.getWsIMChatViewElementClickListener();
            if (listener != null) {
                WsLocationInfo info = new WsLocationInfo();
                info.setAddress(bean.getAddress());
                info.setSnippet(bean.getSnippet());
                info.setLatitude(bean.getLatitude());
                info.setLongitude(bean.getLongitude());
                listener.onClickLocationInfo(context, info);
            }
        });
        WSChatLog.i(TAG, "init appType=" + (wsIMOptions == null ? 0 : wsIMOptions.getAppType()));
    }

    public static WsIMOptions getWsIMOptions() {
        return sWsIMOptions;
    }

    public static CallKitManager getCallKitManager() {
        return CallKitManager.getInstance();
    }

    /**
     * 注册自定义消息的展示类, businessId 为消息中的业务标识
     */
    public static void registerCustomDataHolder(String businessId, Class<?> holderClass) {
        if (TextUtils.isEmpty(businessId) || holderClass == null) {
            return;
        }
        sCustomDataHolders.put(businessId, holderClass);
    }

    public static Class<?> getCustomDataHolder(String businessId) {
        return sCustomDataHolders.get(businessId);
    }

    public static boolean isLogin() {
        return TUILogin.isUserLogined();
    }

    public static void login(String userId, String userSig, WsIMLoginCallBack callBack) {
        WSChatLog.i(TAG, "login userId=" + userId);
        if (sApplication == null) {
            postLoginError(callBack, ERR_SDK_NOT_INITIALIZED, "IM未初始化");
            return;
        }
        TUILogin.login(sApplication, sWsIMOptions == null ? 0 : sWsIMOptions.getSdkId(), userId, userSig, new TUILogin.TUICallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorMessage);
                }
            }
        });
    }

    public static void logout(WsIMLoginCallBack callBack) {
        TUILogin.logout(null);
        if (callBack != null) {
            sMainHandler.post(callBack::onSuccess);
        }
    }

    private static void postLoginError(WsIMLoginCallBack callBack, int code, String msg) {
        if (callBack != null) {
            sMainHandler.post(() -> callBack.onError(code, msg));
        }
    }

    /**
     * 打开单聊页
     */
    public static void startC2CChat(WsChatOption wsChatOption) {
        WSChatLog.i(TAG, "startC2CChat chatId=" + (wsChatOption == null ? null : wsChatOption.getChatId()));
        if (wsChatOption == null || TextUtils.isEmpty(wsChatOption.getChatId()) || !isLogin()) {
            showNotAvailable();
            return;
        }
        WsUserBean wsUserBean = new WsUserBean();
        wsUserBean.setUserId(wsChatOption.getChatId());
        wsUserBean.setImUserId(wsChatOption.getChatId());
        wsUserBean.setNickName(wsChatOption.getTitleName());
        wsUserBean.setCurrentWsChatOption(wsChatOption);
        List<InputMoreActionUnit> actions = new ArrayList<>();
        WsIMOptionClickListener listener = sWsIMOptions == null ? null : sWsIMOptions.getWsIMOptionClickListener();
        if (listener != null) {
            actions.add(action("位置", context -> listener.onLocationClick(context, wsUserBean)));
            actions.add(action("电话", context -> listener.onPhoneClick(context, wsUserBean)));
        }
        TUIC2CChatActivity.setInputMoreActions(actions);
        Context context = WSIMActivityManager.getInstance().getCurrentActivity();
        TUIC2CChatActivity.startChat(context != null ? context : sApplication, wsChatOption.getChatId(), wsChatOption.getTitleName());
    }

    private static InputMoreActionUnit action(String title, InputMoreActionUnit.OnActionClickListener onClick) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setTitle(title);
        unit.setOnClickListener(onClick);
        return unit;
    }

    /**
     * 打开群聊页
     */
    public static void startGroupChatWithGroupId(String groupId) {
        WSChatLog.i(TAG, "startGroupChat groupId=" + groupId);
        if (TextUtils.isEmpty(groupId) || !isLogin()) {
            showNotAvailable();
            return;
        }
        Context context = WSIMActivityManager.getInstance().getCurrentActivity();
        TUIGroupChatActivity.startChat(context != null ? context : sApplication, groupId);
    }

    /**
     * 打开群公告页
     */
    public static void startGroupAnnouncement(String groupId) {
        WSChatLog.i(TAG, "startGroupAnnouncement groupId=" + groupId);
        showNotAvailable();
    }

    public static void sendLocationMessage(String chatId, boolean isGroup, WsLocationInfo wsLocationInfo, WsIMSendCallBack callBack) {
        if (isGroup || wsLocationInfo == null) {
            if (callBack != null) {
                sMainHandler.post(() -> callBack.onError(ERR_SDK_NOT_LOGGED_IN, MSG_IM_NOT_AVAILABLE));
            }
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("type", "location");
            message.put("desc", wsLocationInfo.getAddress());
            message.put("snippet", wsLocationInfo.getSnippet());
            message.put("lat", wsLocationInfo.getLatitude());
            message.put("lon", wsLocationInfo.getLongitude());
        } catch (Exception ignored) {
        }
        IMCloud.send(chatId, message, new IMCloud.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }
        });
    }

    /**
     * 单个会话的未读数: 本地没有会话, 为 0
     */
    public static void getMessageCount(String chatId, WsIMUnReadCountCallBack callBack) {
        if (callBack != null) {
            sMainHandler.post(() -> callBack.onSuccess(countUnread(chatId)));
        }
    }

    /**
     * 全部会话的未读数
     */
    public static void getTotalMessageCount(WsIMUnReadCountCallBack callBack) {
        if (callBack != null) {
            sMainHandler.post(() -> callBack.onSuccess(countUnread(null)));
        }
    }

    /**
     * 本地会话中的未读消息数 (chatId 为空时统计全部); 未登录时本地没有会话
     */
    private static long countUnread(String chatId) {
        return isLogin() ? IMCloud.unread(chatId) : 0;
    }

    /**
     * 收到新消息: 通知总未读数与该会话未读数的监听
     */
    private static synchronized void notifyUnread(String chatId) {
        long total = countUnread(null);
        for (WsImUnReadCountListener listener : sTotalUnreadListeners) {
            listener.onUnReadMessageCountChanged(total);
        }
        List<WsImUnReadCountListener> listeners = sChatUnreadListeners.get(chatId);
        if (listeners != null) {
            long count = countUnread(chatId);
            for (WsImUnReadCountListener listener : new ArrayList<>(listeners)) {
                listener.onUnReadMessageCountChanged(count);
            }
        }
    }

    public static void addTotalUnreadCountListener(WsImUnReadCountListener listener) {
        if (listener != null && !sTotalUnreadListeners.contains(listener)) {
            sTotalUnreadListeners.add(listener);
        }
    }

    public static void removeTotalUnreadCountListener(WsImUnReadCountListener listener) {
        sTotalUnreadListeners.remove(listener);
    }

    public static synchronized void addOneChatUnreadCountListener(String chatId, WsImUnReadCountListener listener) {
        if (TextUtils.isEmpty(chatId) || listener == null) {
            return;
        }
        List<WsImUnReadCountListener> listeners = sChatUnreadListeners.get(chatId);
        if (listeners == null) {
            listeners = new ArrayList<>();
            sChatUnreadListeners.put(chatId, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 从所有会话中移除该监听
     */
    public static synchronized void removeOneChatUnreadCountListener(WsImUnReadCountListener listener) {
        Iterator<Map.Entry<String, List<WsImUnReadCountListener>>> iterator = sChatUnreadListeners.entrySet().iterator();
        while (iterator.hasNext()) {
            List<WsImUnReadCountListener> listeners = iterator.next().getValue();
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * 查询用户在线状态, 需要登录 IM
     */
    public static void getUserOnlineStatus(String imUserId, WsUserStatusCallBack callBack) {
        if (callBack != null) {
            sMainHandler.post(() -> callBack.onFailed(MSG_IM_NOT_AVAILABLE));
        }
    }

    public static synchronized void addOnLineStatusListener(String imUserId, WsUserStatusCallBack callBack) {
        if (TextUtils.isEmpty(imUserId) || callBack == null) {
            return;
        }
        sOnlineStatusListeners.put(imUserId, callBack);
    }

    public static synchronized void removeOnLineStatusListener(String imUserId) {
        if (imUserId != null) {
            sOnlineStatusListeners.remove(imUserId);
        }
    }

    private static void showNotAvailable() {
        if (sApplication != null) {
            sMainHandler.post(() -> Toast.makeText(sApplication, MSG_IM_NOT_AVAILABLE, Toast.LENGTH_SHORT).show());
        }
    }
}
