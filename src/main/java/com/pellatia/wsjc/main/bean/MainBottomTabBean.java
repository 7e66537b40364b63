/*
 * Serializable model of one bottom navigation tab: label, local icon resource ids, remote icon
 * addresses, target URL, sort order, type and selected or expanded state. The two static factories
 * build the built-in tab lists, with each tab flagged as default data and only the first one
 * selected. When an icon id is 0, getImgNormal and getImgSelect choose an icon by matching
 * moduleUrl against three fixed links, and getGifUrl picks its animation the same way. Any other
 * URL falls through to the fu icons or the shop animation. setSelect and setExpand share
 * isChangeExpandStatus, which shows which of the two ran last.
 */
package com.pellatia.wsjc.main.bean;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.wsjc.main.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainBottomTabBean implements Serializable {
    /**
     * Every tab built by the factories passes 1 here.
     */
    private int jumpType;
    // 标签图片
    private int imgSelect;
    /**
     * A value of 0 means unset and makes getImgNormal fall back to an icon chosen by moduleUrl;
     * getImgSelect treats imgSelect the same way.
     */
    private int imgNormal;
    private String moduleName;
    private String moduleIcon;   // 标签图片地址
    private String moduleIconVice;   // 辅图片地址
    private String moduleUrl;    // 跳转页面地址
    private int moduleSort;      // 标签顺序
    private int moduleType;      // 标签类型
    private boolean isDefaultData;     // 是否是默认数据
    private boolean isSelect;    // 是否选中
    private boolean isExpand;    // 是否展开说明

    /**
     * True after setExpand and false after setSelect, so it tells whether the latest of those two
     * calls changed expansion.
     */
    private boolean isChangeExpandStatus; // 是否改变展开状态

    /**
     * Builds three tabs with sort values 1, 3 and 4, so no tab has sort 2, and selects index 0,
     * the home link.
     */
    public static List<MainBottomTabBean> getDefaultBottomNavigationData(Context context) {
        List<MainBottomTabBean> mList = new ArrayList<>();
        mList.add(new MainBottomTabBean(context.getString(R.string.main_home), R.mipmap.main_icon_bottom_home_selector, R.mipmap.main_icon_bottom_home_normal, 1, "wsjc://app/home?intent=mainHome", 1, 1));
        mList.add(new MainBottomTabBean(context.getString(R.string.main_activity), R.mipmap.main_icon_bottom_activity_selector, R.mipmap.main_icon_bottom_activity_normal, 1, "wsjc://app/home?intent=activityCenter", 3, 1));
        mList.add(new MainBottomTabBean(context.getString(R.string.main_personal), R.mipmap.main_icon_bottom_personal_selector, R.mipmap.main_icon_bottom_personal_normal, 1, "wsjc://app/home?intent=personalCenter", 4, 1));
        // Selecting after construction also clears isChangeExpandStatus for this tab.
        mList.get(0).setSelect(true);
        return mList;
    }

    /**
     * Visitor set. Its second tab opens the store's home link with moduleSort 2. Because getGifUrl
     * matches on moduleUrl, that tab gets the shop animation.
     */
    public static List<MainBottomTabBean> getDefaultBottomNavigationDataVisitor(Context context) {
        List<MainBottomTabBean> mList = new ArrayList<>();
        mList.add(new MainBottomTabBean(context.getString(R.string.main_home), R.mipmap.main_icon_bottom_home_selector, R.mipmap.main_icon_bottom_home_normal, 1, "wsjc://app/home?intent=mainHome", 1, 1));
        mList.add(new MainBottomTabBean(context.getString(R.string.main_fu), R.mipmap.main_icon_bottom_fu_selector, R.mipmap.main_icon_bottom_fu_normal, 1, "wsjc://730/home", 2, 1));
        mList.add(new MainBottomTabBean(context.getString(R.string.main_activity), R.mipmap.main_icon_bottom_activity_selector, R.mipmap.main_icon_bottom_activity_normal, 1, "wsjc://app/home?intent=activityCenter", 3, 1));
        mList.add(new MainBottomTabBean(context.getString(R.string.main_personal), R.mipmap.main_icon_bottom_personal_selector, R.mipmap.main_icon_bottom_personal_normal, 1, "wsjc://app/home?intent=personalCenter", 4, 1));
        mList.get(0).setSelect(true);
        return mList;
    }

    /**
     * Every instance made here has isDefaultData true; remote icon addresses stay null and the
     * selected and expanded flags stay false until set.
     */
    public MainBottomTabBean(String moduleName, int imgSelect, int imgNormal, int jumpType, String moduleUrl, int moduleSort, int moduleType) {
        this.moduleName = moduleName;
        this.imgSelect = imgSelect;
        this.imgNormal = imgNormal;
        this.jumpType = jumpType;
        this.moduleUrl = moduleUrl;
        this.moduleSort = moduleSort;
        this.moduleType = moduleType;
        this.isDefaultData = true;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public void setModuleIcon(String moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public String getModuleIconVice() {
        return moduleIconVice;
    }

    public void setModuleIconVice(String moduleIconVice) {
        this.moduleIconVice = moduleIconVice;
    }


    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public int getModuleSort() {
        return moduleSort;
    }

    public void setModuleSort(int moduleSort) {
        this.moduleSort = moduleSort;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getImgNormal() {
        return imgNormal == 0 ? (TextUtils.equals(moduleUrl, "wsjc://app/home?intent=mainHome") ? R.mipmap.main_icon_bottom_home_normal :
                TextUtils.equals(moduleUrl, "wsjc://app/home?intent=activityCenter") ? R.mipmap.main_icon_bottom_activity_normal :
                        TextUtils.equals(moduleUrl, "wsjc://app/home?intent=personalCenter") ? R.mipmap.main_icon_bottom_personal_normal : R.mipmap.main_icon_bottom_fu_normal) : imgNormal;
    }

    public int getImgSelect() {
        // Uses the same URL chain as getImgNormal but returns the selected variants; a new tab URL
        // has to be added to both chains, and to getGifUrl, to get matching icons.
        return imgSelect == 0 ? (TextUtils.equals(moduleUrl, "wsjc://app/home?intent=mainHome") ? R.mipmap.main_icon_bottom_home_selector :
                TextUtils.equals(moduleUrl, "wsjc://app/home?intent=activityCenter") ? R.mipmap.main_icon_bottom_activity_selector :
                        TextUtils.equals(moduleUrl, "wsjc://app/home?intent=personalCenter") ? R.mipmap.main_icon_bottom_personal_selector : R.mipmap.main_icon_bottom_fu_selector) : imgSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // Changing selection resets the flag, so isChangeExpandStatus() reads false until
        // setExpand runs again.
        isChangeExpandStatus = false;
        isSelect = select;
    }

    public boolean isDefaultData() {
        return isDefaultData;
    }

    public void setDefaultData(boolean defaultData) {
        isDefaultData = defaultData;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isChangeExpandStatus = true;
        isExpand = expand;
    }

    /**
     * Returns the same resource for every tab, as getCollapsedIcon does.
     */
    public int getExpandIcon() {
        return R.mipmap.main_tab_expand;
    }

    public int getCollapsedIcon() {
        return R.mipmap.main_tab_collapsed;
    }

    public int getGifUrl() {
        // Unlike the icon getters, this has no stored override: the animation id depends only on
        // moduleUrl.
        return TextUtils.equals(moduleUrl, "wsjc://app/home?intent=mainHome") ? R.mipmap.main_tab_car :
                TextUtils.equals(moduleUrl, "wsjc://app/home?intent=activityCenter") ? R.mipmap.main_tab_action :
                        TextUtils.equals(moduleUrl, "wsjc://app/home?intent=personalCenter") ? R.mipmap.main_tab_person : R.mipmap.main_tab_shop;
    }

    public boolean isChangeExpandStatus() {
        return isChangeExpandStatus;
    }
}
