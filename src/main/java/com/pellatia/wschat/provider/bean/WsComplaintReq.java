package com.pellatia.wschat.provider.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天举报
 */
public class WsComplaintReq implements Serializable {

    private Integer complaintRole;
    private List<String> complaintPicUrlList;
    private String chatId;
    private String accusationCause;
    /**
     * 1 单聊, 2 群聊
     */
    private int chatType;

    public Integer getComplaintRole() {
        return complaintRole;
    }

    public void setComplaintRole(Integer complaintRole) {
        this.complaintRole = complaintRole;
    }

    public List<String> getComplaintPicUrlList() {
        return complaintPicUrlList;
    }

    public void setComplaintPicUrlList(List<String> complaintPicUrlList) {
        this.complaintPicUrlList = complaintPicUrlList;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getAccusationCause() {
        return accusationCause;
    }

    public void setAccusationCause(String accusationCause) {
        this.accusationCause = accusationCause;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
