/*
 * Describes a pop-up shown on the home screen: a skin image, two jump targets for the image, a
 * priority and a list of buttons. Each button has its own title and two jump targets. Unlike the
 * beans that map null strings to empty ones, these String getters return null as stored. Only the
 * button list getter guards against null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页的全局弹框
 */

public class GlobalPosterBean implements Serializable {

    private String skinImg;
    private String imageJumpUrl;
    private String imageJumpAppletUrl;
    /**
     * An int with no default, so an unset priority reads 0. Nothing here orders posters by it.
     */
    private int priority;
    private List<PopUpsButtonListBean> popUpsButtonList;

    public String getSkinImg() {
        return skinImg;
    }

    public void setSkinImg(String skinImg) {
        this.skinImg = skinImg;
    }

    public String getImageJumpUrl() {
        return imageJumpUrl;
    }

    public void setImageJumpUrl(String imageJumpUrl) {
        this.imageJumpUrl = imageJumpUrl;
    }

    public String getImageJumpAppletUrl() {
        return imageJumpAppletUrl;
    }

    public void setImageJumpAppletUrl(String imageJumpAppletUrl) {
        this.imageJumpAppletUrl = imageJumpAppletUrl;
    }

    /**
     * When no list was set, each call returns a new empty ArrayList. Items added to that list are
     * not kept in the bean, so use setPopUpsButtonList to attach buttons.
     */
    public List<PopUpsButtonListBean> getPopUpsButtonList() {
        return popUpsButtonList == null ? new ArrayList<>() : popUpsButtonList;
    }

    public void setPopUpsButtonList(List<PopUpsButtonListBean> popUpsButtonList) {
        this.popUpsButtonList = popUpsButtonList;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Nested so it can be filled as an element of popUpsButtonList. It implements Serializable
     * because the outer bean, when serialized, also writes this list.
     */
    public static class PopUpsButtonListBean implements Serializable {
        private String title;
        private String buttonJumpUrl;
        private String buttonAppletJumpUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getButtonJumpUrl() {
            return buttonJumpUrl;
        }

        public void setButtonJumpUrl(String buttonJumpUrl) {
            this.buttonJumpUrl = buttonJumpUrl;
        }

        public String getButtonAppletJumpUrl() {
            return buttonAppletJumpUrl;
        }

        public void setButtonAppletJumpUrl(String buttonAppletJumpUrl) {
            this.buttonAppletJumpUrl = buttonAppletJumpUrl;
        }
    }
}
