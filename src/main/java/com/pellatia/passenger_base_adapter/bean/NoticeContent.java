package com.pellatia.passenger_base_adapter.bean;

import java.io.Serializable;

/**
 * 首页公告
 * redirectType 1 opens redirectTypeUrl as H5, 2 opens the app page in jumpUrl; isLogin 1 asks for
 * login first.
 */
public class NoticeContent implements Serializable {

    private String title;
    private String noticeTitle;
    private String content;
    private JumpUrl jumpUrl;
    private int redirectType;
    private String redirectTypeUrl;
    private int isLogin;

    public String getTitle() {
        return title;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getContent() {
        return content;
    }

    public JumpUrl getJumpUrl() {
        return jumpUrl;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectTypeUrl() {
        return redirectTypeUrl;
    }

    public int getIsLogin() {
        return isLogin;
    }

    /**
     * 跳转地址 per platform
     */
    public static class JumpUrl implements Serializable {

        private String androidUrl;

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
