/*
 * Collects the settings the chat module reads at setup: app type and SDK id, read and online
 * status display, sound and channel options, click listeners, permission prompts, extra title and
 * inset views, call options, and a data loader of type D. appType and setSdkId return the object
 * so they can be chained, while the other setters return nothing. getDataLoader falls back to a
 * new WsDefaultDataLoader when none is set. getChatUI creates the nested ChatUI block the first
 * time it is called and returns that same instance afterwards.
 */
package com.pellatia.wschat.core;

import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.pellatia.wschat.chat.ui.page.chat.IChatInsetView;
import com.pellatia.wschat.core.bean.types.PermissionBusinessType;
import com.pellatia.wschat.core.extralayout.IChatTitleRightLayout;
import com.pellatia.wschat.core.listener.WSIMChatGroupDetailClickListener;
import com.pellatia.wschat.core.listener.WsIMChatViewElementClickListener;
import com.pellatia.wschat.core.listener.WsIMOptionClickListener;
import com.pellatia.wschat.provider.WsDefaultDataLoader;
import com.pellatia.wschat.provider.inte.WsIDataLoader;

import java.util.HashMap;

/**
 * @Description: WsIMOptions 入参
 */
public class WsIMOptions<D extends WsIDataLoader> {

    private int appType;
    /**
     * Read status, user status and sound start out enabled, while every other field keeps the Java
     * default (0, false or null) until it is set.
     */
    private boolean isShowReadStatus = true;
    private boolean isShowUserStatus = true;
    private WsIMOptionClickListener wsIMOptionClickListener;
    private WSIMChatGroupDetailClickListener wsIMChatGroupDetailClickListener;
    private WsIMChatViewElementClickListener wsIMChatViewElementClickListener;
    /**
     * Maps each business type to the prompt shown when asking for that permission; it stays null
     * unless setPermissionOptions is called.
     */
    private HashMap<PermissionBusinessType, PermissionRequester.PermissionRequestContent> permissionOptions;
    private long sdkId;
    private IChatTitleRightLayout iChatTitleRightLayout;
    private IChatInsetView chatInsetView;// Chat布局中间插槽 View
    private ChatUI chatUI;
    private String channelId;
    private boolean isOpenSound = true;
    private String androidSound;
    /**
     * D is limited to WsIDataLoader types, so any loader passed to setDataLoader also satisfies
     * getDataLoader's return type.
     */
    private D mDataLoader;
    /**
     * 语音通话对端用户昵称
     */
    private String c2cName;
    /**
     * 是否开启通话录音
     */
    private boolean isRecording;

    public WsIMOptions() {

    }

    //appType
    public WsIMOptions appType(int appType) {
        this.appType = appType;
        return this;
    }

    public WsIMOptions setSdkId(long sdkId) {
        this.sdkId = sdkId;
        return this;
    }

    public boolean isShowReadStatus() {
        return isShowReadStatus;
    }

    public void setShowReadStatus(boolean showReadStatus) {
        isShowReadStatus = showReadStatus;
    }

    public boolean isShowUserStatus() {
        return isShowUserStatus;
    }

    public void setShowUserStatus(boolean showUserStatus) {
        isShowUserStatus = showUserStatus;
    }


    public int getAppType() {
        return appType;
    }

    public void setDataLoader(D dataLoader) {
        mDataLoader = dataLoader;
    }

    /**
     * The fallback is not stored, so each call made while no loader is set returns a different
     * WsDefaultDataLoader instance.
     */
    public WsIDataLoader getDataLoader() {
        if (mDataLoader == null) {
            return new WsDefaultDataLoader();
        }
        return mDataLoader;
    }

    public long getSdkId() {
        return sdkId;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in these options.
     */
    public HashMap<PermissionBusinessType, PermissionRequester.PermissionRequestContent> getPermissionOptions() {
        return permissionOptions;
    }

    public void setPermissionOptions(HashMap<PermissionBusinessType, PermissionRequester.PermissionRequestContent> permissionOptions) {
        this.permissionOptions = permissionOptions;
    }

    public void setWsIMOptionClickListener(WsIMOptionClickListener wsIMOptionClickListener) {
        this.wsIMOptionClickListener = wsIMOptionClickListener;
    }

    public WsIMOptionClickListener getWsIMOptionClickListener() {
        return wsIMOptionClickListener;
    }

    public WsIMChatViewElementClickListener getWsIMChatViewElementClickListener() {
        return wsIMChatViewElementClickListener;
    }

    public void setWsIMChatViewElementClickListener(WsIMChatViewElementClickListener wsIMChatViewElementClickListener) {
        this.wsIMChatViewElementClickListener = wsIMChatViewElementClickListener;
    }

    public WSIMChatGroupDetailClickListener getWsIMChatGroupDetailClickListener() {
        return wsIMChatGroupDetailClickListener;
    }

    public void setWsIMChatGroupDetailClickListener(WSIMChatGroupDetailClickListener wsIMChatGroupDetailClickListener) {
        this.wsIMChatGroupDetailClickListener = wsIMChatGroupDetailClickListener;
    }

    public void setIChatTitleRightLayout(IChatTitleRightLayout iChatTitleRightLayout) {
        this.iChatTitleRightLayout = iChatTitleRightLayout;
    }

    public IChatTitleRightLayout getChatTitleRightLayout() {
        return iChatTitleRightLayout;
    }

    public IChatInsetView getChatInsetView() {
        return chatInsetView;
    }

    public void setChatInsetView(IChatInsetView chatInsetView) {
        this.chatInsetView = chatInsetView;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isOpenSound() {
        return isOpenSound;
    }

    public void setOpenSound(boolean openSound) {
        isOpenSound = openSound;
    }

    public String getAndroidSound() {
        return androidSound;
    }

    public void setAndroidSound(String androidSound) {
        this.androidSound = androidSound;
    }

    public String getC2cName() {
        return c2cName;
    }

    public void setC2cName(String c2cName) {
        this.c2cName = c2cName;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    /**
     * Created lazily and kept, so settings made on the returned object stay attached to these
     * options.
     */
    public ChatUI getChatUI() {
        if (chatUI == null) {
            chatUI = new ChatUI();
        }
        return chatUI;
    }

    /**
     * Chat 相关UI配置
     */
    public class ChatUI {
        private boolean isShowQuickMessageC2C;//是否展示单聊内容卡片
        /**
         * The font size and both colors stay 0 until set; readers of these values have to treat 0
         * as "not set".
         */
        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;

        public boolean isShowQuickMessageC2C() {
            return isShowQuickMessageC2C;
        }

        public void setShowQuickMessageC2C(boolean showQuickMessageC2C) {
            isShowQuickMessageC2C = showQuickMessageC2C;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public void setChatContextFontSize(int chatContextFontSize) {
            this.chatContextFontSize = chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public void setRightChatContentFontColor(int rightChatContentFontColor) {
            this.rightChatContentFontColor = rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public void setLeftChatContentFontColor(int leftChatContentFontColor) {
            this.leftChatContentFontColor = leftChatContentFontColor;
        }
    }
}
