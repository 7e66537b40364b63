// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.bean.GroupMemberInfo): one member of a group.
package com.tencent.qcloud.tuicore.bean;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {

    private String account;
    private String nameCard;
    private String nickName;
    private String iconUrl;
    private int memberType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
