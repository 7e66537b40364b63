/*
 * Serializable data holder for one share action: a title, link, image address and mini-program
 * fields, plus the list of target platforms. Every String getter turns null into an empty string,
 * so callers can read unset fields without null checks. Each Platform pairs a platform tag with a
 * share type and maps the tag to a display label and an icon resource.
 */
package com.pellatia.business2.bean;

import com.pellatia.business2.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareBean implements Serializable {

    private String title;
    private String url;
    private String imgUrl; //网络图片地址
    private String userName; //原始ID
    private String path; //小程序页面路径
    private String description; //小程序卡片描述

    private int miniprogramType; // 小程序类型
    /**
     * The setter stores the list it is given as is; the bean keeps no copy of its own.
     */
    private List<Platform> sharePlatformList; //分享平台

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    /**
     * When no list was set, a new empty ArrayList is returned on each call and is not stored, so
     * items added to it are lost; store a list with setSharePlatformList before adding to it.
     */
    public List<Platform> getSharePlatformList() {
        return sharePlatformList == null ? new ArrayList<>() : sharePlatformList;
    }

    public void setSharePlatformList(List<Platform> sharePlatformList) {
        this.sharePlatformList = sharePlatformList;
    }

    /**
     * Also Serializable so that a ShareBean holding a platform list can be serialized together
     * with its entries.
     */
    public static class Platform implements Serializable {

        int platformTag;
        int shareType;

        public Platform(int platformTag, int shareType) {
            setPlatformTag(platformTag);
            setShareType(shareType);
        }

        public int getPlatformTag() {
            return platformTag;
        }

        public void setPlatformTag(int platformTag) {
            this.platformTag = platformTag;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        /**
         * Tags 1 to 4 each get their own label; any other tag, including the default 0, falls back
         * to the default label.
         */
        public String getPlatformName() {
            switch (getPlatformTag()) {
                case 3:
                    return "微信好友";
                case 4:
                    return "朋友圈";
                case 1:
                    return "QQ好友";
                case 2:
                    return "QQ空间";
                default:
                    return "星途出行";
            }
        }

        /**
         * Tags 1 and 2 share one icon while 3 and 4 each have their own; for example tag 2 returns
         * the same drawable as tag 1, and tag 7 gets the default icon.
         */
        public int getPlatformResource() {
            switch (getPlatformTag()) {
                case 3:
                    return R.mipmap.ic_wechat;
                case 4:
                    return R.mipmap.ic_wx_circle;
                case 1:
                case 2:
                    return R.mipmap.ic_qq;
                default:
                    return R.mipmap.icon_passenger;
            }
        }
    }


}
