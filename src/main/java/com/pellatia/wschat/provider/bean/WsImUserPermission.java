package com.pellatia.wschat.provider.bean;

import java.io.Serializable;

/**
 * 聊天权限和对方状态 (findPermissionAndUserStatus / checkCanChat 的应答)
 * checkResult: -1 可以聊天, 其他值不可聊天, 原因见 msg
 */
public class WsImUserPermission implements Serializable {

    private int checkResult;
    private int canChat;
    private String msg;
    private int userStatus;

    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public boolean isEnableChat() {
        return checkResult == -1;
    }
}
