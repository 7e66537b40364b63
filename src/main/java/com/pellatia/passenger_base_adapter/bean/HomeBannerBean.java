package com.pellatia.passenger_base_adapter.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页广告位/服务通告
 * noticeType is the layout style (4, 5, 6, 7, 110 ...) and is also the adapter item type; list
 * holds the entries of one advertising slot.
 */
public class HomeBannerBean implements Serializable, MultiItemEntity {

    private int id;
    private String title;
    /**
     * 图片地址
     */
    private String content;
    private int noticeType;
    /**
     * 1 = H5 (redirectUrl), 3 = app page (androidUrl)
     */
    private int redirectType;
    private String redirectUrl;
    private String androidUrl;
    /**
     * 1 = the user must be logged in
     */
    private int needLogin;
    private List<HomeBannerBean> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public List<HomeBannerBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return noticeType;
    }
}
