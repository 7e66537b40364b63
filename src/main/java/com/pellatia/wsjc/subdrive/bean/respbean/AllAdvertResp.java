/*
 * Groups advert item lists by display slot, one list per slot as described by each field comment.
 * Every getter swaps a null slot for a new empty ArrayList, so callers can loop without null
 * checks. That list is built fresh on each call and never stored, so adding items to it leaves the
 * field unchanged and the next call returns another empty list. Only the setters store a list, and
 * they keep the given reference as is, null included.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.bean.AdvertBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object walks into each list, so it throws NotSerializableException at
 * runtime unless AdvertBean.AdvertItemBean is serializable too.
 */
public class AllAdvertResp implements Serializable {

    /**
     * 个人中心 消息通知
     */
    private List<AdvertBean.AdvertItemBean> notice;
    /**
     * 个人中心 菜单栏面板
     */
    private List<AdvertBean.AdvertItemBean> personal_center;
    /**
     * 首页 主页上半部分弹层广告
     */
    private List<AdvertBean.AdvertItemBean> banner1;
    /**
     * 功能面板 先找车后坐车
     */
    private List<AdvertBean.AdvertItemBean> banner2;
    /**
     * 功能面板 半个多小时后来接我
     */
    private List<AdvertBean.AdvertItemBean> banner3;
    /**
     * 功能面板 分享有礼
     */
    private List<AdvertBean.AdvertItemBean> banner4;
    /**
     * 首页 主页下半部分文字链锚点专用
     */
    private List<AdvertBean.AdvertItemBean> banner_left;
    /**
     * 首页 主页下半部分文字链接
     */
    private List<AdvertBean.AdvertItemBean> banner_right;
    /**
     * 首页 主页下半部分图片轮播
     */
    private List<AdvertBean.AdvertItemBean> banner5;
    /**
     * 首页 乘车上半部分，运营页面
     */
    private List<AdvertBean.AdvertItemBean> banner_trip;
    /**
     * 首页 主页顶部公告
     */
    private List<AdvertBean.AdvertItemBean> notice_title;

    /**
     * Returns the stored list itself, so changes made through it show up in this object; when the
     * field is null, two calls return two distinct empty lists.
     */
    public List<AdvertBean.AdvertItemBean> getNotice() {
        return notice == null ? new ArrayList<>() : notice;
    }

    /**
     * Passing null here is allowed and makes getNotice fall back to a fresh empty list again.
     */
    public void setNotice(List<AdvertBean.AdvertItemBean> notice) {
        this.notice = notice;
    }

    public List<AdvertBean.AdvertItemBean> getPersonal_center() {
        return personal_center == null ? new ArrayList<>() : personal_center;
    }

    public void setPersonal_center(List<AdvertBean.AdvertItemBean> personal_center) {
        this.personal_center = personal_center;
    }

    public List<AdvertBean.AdvertItemBean> getBanner1() {
        return banner1 == null ? new ArrayList<>() : banner1;
    }

    public void setBanner1(List<AdvertBean.AdvertItemBean> banner1) {
        this.banner1 = banner1;
    }

    public List<AdvertBean.AdvertItemBean> getBanner2() {
        return banner2 == null ? new ArrayList<>() : banner2;
    }

    public void setBanner2(List<AdvertBean.AdvertItemBean> banner2) {
        this.banner2 = banner2;
    }

    public List<AdvertBean.AdvertItemBean> getBanner3() {
        return banner3 == null ? new ArrayList<>() : banner3;
    }

    public void setBanner3(List<AdvertBean.AdvertItemBean> banner3) {
        this.banner3 = banner3;
    }

    public List<AdvertBean.AdvertItemBean> getBanner4() {
        return banner4 == null ? new ArrayList<>() : banner4;
    }

    public void setBanner4(List<AdvertBean.AdvertItemBean> banner4) {
        this.banner4 = banner4;
    }

    public List<AdvertBean.AdvertItemBean> getBanner_left() {
        return banner_left == null ? new ArrayList<>() : banner_left;
    }

    public void setBanner_left(List<AdvertBean.AdvertItemBean> banner_left) {
        this.banner_left = banner_left;
    }

    public List<AdvertBean.AdvertItemBean> getBanner_right() {
        return banner_right == null ? new ArrayList<>() : banner_right;
    }

    public void setBanner_right(List<AdvertBean.AdvertItemBean> banner_right) {
        this.banner_right = banner_right;
    }

    /**
     * Same null-to-empty rule as the other getters; a response without banner_trip reads as a list
     * of size 0 rather than null.
     */
    public List<AdvertBean.AdvertItemBean> getBanner_trip() {
        return banner_trip == null ? new ArrayList<>() : banner_trip;
    }

    public void setBanner_trip(List<AdvertBean.AdvertItemBean> banner_trip) {
        this.banner_trip = banner_trip;
    }

    /**
     * notice_title is read independently of notice; filling one leaves the other null and its
     * getter returns an empty list.
     */
    public List<AdvertBean.AdvertItemBean> getNotice_title() {
        return notice_title == null ? new ArrayList<>() : notice_title;
    }

    public void setNotice_title(List<AdvertBean.AdvertItemBean> notice_title) {
        this.notice_title = notice_title;
    }

    /**
     * banner5 is declared between banner_right and banner_trip but its accessors come last; the
     * order of members has no effect on behaviour.
     */
    public List<AdvertBean.AdvertItemBean> getBanner5() {
        return banner5 == null ? new ArrayList<>() : banner5;
    }

    public void setBanner5(List<AdvertBean.AdvertItemBean> banner5) {
        this.banner5 = banner5;
    }
}
