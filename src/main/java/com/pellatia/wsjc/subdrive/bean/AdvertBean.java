/*
 * Models an advert group for a multi-type list. An AdvertBean holds a notice type and a list of
 * inner AdvertItemBean entries. It reports that notice type as its item type, so a multi-item
 * adapter from the BaseRecyclerViewAdapterHelper library can pick a layout per group. Getters
 * shield callers from nulls: the list getter returns an empty list, and each String getter returns
 * an empty string when the field is unset. Int fields read 0 until set.
 */
package com.pellatia.wsjc.subdrive.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvertBean implements Serializable, MultiItemEntity {

    private int noticeType;
    /**
     * Null until setAdvertList is called; getAdvertList hides that null from callers.
     */
    private List<AdvertItemBean> AdvertList;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * When the field is null this returns a new ArrayList that is never stored, so items added to
     * the returned list are lost. Build a list and pass it to setAdvertList to keep it.
     */
    public List<AdvertItemBean> getAdvertList() {
        return AdvertList==null?new ArrayList<>():AdvertList;
    }

    public void setAdvertList(List<AdvertItemBean> advertList) {
        AdvertList = advertList;
    }

    /**
     * Returns the same value as getNoticeType, so two groups with equal noticeType get the same
     * view type and therefore the same layout.
     */
    @Override
    public int getItemType() {
        return noticeType;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing AdvertBean and needs
     * one to be created. That outer instance is serialized along with it.
     */
    public class AdvertItemBean implements Serializable {
        /**
         * id : 0
         * appName : passenger
         * noticeTitle : 我是通知标题
         * level : 0
         * needLogin : 0
         * noticeType : 1
         * noticeTypeName : 首页广告
         * jumpType : 4
         * publishMode : 1
         * jumpUrlName : /
         * androidUrl : /
         * iosUrl : /
         */

        private String id;
        private String appName;
        private String noticeTitle;
        private String noticeImg;
        private int level;
        private int needLogin;
        /**
         * Separate from the outer AdvertBean.noticeType; nothing here keeps the two equal.
         */
        private int noticeType;
        private String noticeTypeName;
        private int jumpType;
        private String jumpPath;
        private int publishMode;
        private String jumpUrlName;
        private String androidUrl;
        private String iosUrl;

        /**
         * Every String getter in this class follows the same rule: null becomes an empty string.
         * Callers can use the value without a null check, but cannot tell an unset field from an
         * empty one.
         */
        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppName() {
            return appName==null?"":appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getNoticeTitle() {
            return noticeTitle==null?"":noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeImg() {
            return noticeImg==null?"":noticeImg;
        }

        public void setNoticeImg(String noticeImg) {
            this.noticeImg = noticeImg;
        }

        /**
         * Int fields such as level, needLogin, jumpType and publishMode return 0 when never set,
         * which cannot be told apart from an explicit 0.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public String getNoticeTypeName() {
            return noticeTypeName==null?"":noticeTypeName;
        }

        public void setNoticeTypeName(String noticeTypeName) {
            this.noticeTypeName = noticeTypeName;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpPath() {
            return jumpPath==null?"":jumpPath;
        }

        public void setJumpPath(String jumpPath) {
            this.jumpPath = jumpPath;
        }

        public int getPublishMode() {
            return publishMode;
        }

        public void setPublishMode(int publishMode) {
            this.publishMode = publishMode;
        }

        public String getJumpUrlName() {
            return jumpUrlName==null?"":jumpUrlName;
        }

        public void setJumpUrlName(String jumpUrlName) {
            this.jumpUrlName = jumpUrlName;
        }

        public String getAndroidUrl() {
            return androidUrl==null?"":androidUrl;
        }

        public void setAndroidUrl(String androidUrl) {
            this.androidUrl = androidUrl;
        }

        public String getIosUrl() {
            return iosUrl==null?"":iosUrl;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }
    }
}
