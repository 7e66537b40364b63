package com.pellatia.wssharesdk.biz;

import java.io.Serializable;

/**
 * 单个分享渠道的分享参数
 * platformTag: 1 QQ好友, 2 QQ空间, 3 微信好友, 4 朋友圈, 5 保存图片
 * shareType: 2 微信小程序, 其余按网页分享(无链接时按图片分享)
 */
public class ShareParmaInfo implements Serializable {

    private int platformTag;
    private int shareType;
    private String title;
    private String description;
    private String url;
    private String imageUrl;
    private String imgBase64;
    /**
     * 小程序原始id
     */
    private String userName;
    /**
     * 小程序页面路径
     */
    private String path;
    /**
     * 0：发布版，1：测试版，2：体验版
     */
    private int miniprogramType;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }
}
