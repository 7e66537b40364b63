/*
 * Carries a security-hint reply: the bottom text, a dialog type and content, and a passenger
 * status from which isShowBlue derives the styling flag.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class SecurityHintResp implements Serializable{
    private String promptCopyWriter;//首页底部文案
    private int contentType;//弹框类型
    private String content;//弹框内容
    private int userStatus;//乘车人状态（2时显示蓝色样式）


    public String getPromptCopyWriter() {
        return promptCopyWriter;
    }

    public void setPromptCopyWriter(String promptCopyWriter) {
        this.promptCopyWriter = promptCopyWriter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }


    /**
     * True only when userStatus is exactly 2; 0, the default when unset, and every other value
     * give false.
     */
    public boolean isShowBlue() {
        return userStatus == 2;
    }

    @Override
    public String toString() {
        // Prints all four fields with the two strings in single quotes, so a null string shows as
        // 'null'.
        return "SecurityHintResp{" +
                "promptCopyWriter='" + promptCopyWriter + '\'' +
                ", contentType=" + contentType +
                ", content='" + content + '\'' +
                ", userStatus=" + userStatus +
                '}';
    }

}
