/*
 * Carries the settings for opening an H5 page: URL, titles and flags for the close button, title
 * bar, cache clearing, back handling and refresh. Some setters return this so calls can be
 * chained, while the rest return void and end a chain.
 */
package com.pellatia.passenger_base_adapter.bean;

import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;

import java.io.Serializable;

public class WebConfigInfo implements Serializable {

    /**
     * Defaults to five names; setWxJsObj replaces the whole array by reference rather than adding
     * to it.
     */
    String[] wxJsObj = new String[]{"APPCall","Share","Message","ws","Android"};

    public String[] getWxJsObj() {
        return wxJsObj;
    }

    public void setWxJsObj(String[] wxJsObj) {
        this.wxJsObj = wxJsObj;
    }

    public String getWebUrl() {

        return webUrl;
    }

    /**
     * Stores the URL as given, without the public parameters that setWebUrlWithParams adds.
     */
    public WebConfigInfo setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }
    /**
     * The public query string is concatenated directly with no separator added, so the URL must
     * already end with "?" or "&"; "page?" becomes "page?softVersion=...&token=...". The
     * parameters are read at this call, so a token set later is not reflected.
     */
    public WebConfigInfo setWebUrlWithParams(String webUrl) {
        this.webUrl = webUrl+ H5ParamsReq.create(true).build();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebConfigInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    private String pathUrl;

    private String webUrl;//H5路径
    private String title;//页面标题

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    private String rightTitle;//页面右侧标题


    public boolean isShowClose() {
        return isShowClose;
    }

    public WebConfigInfo setShowClose(boolean showClose) {
        isShowClose = showClose;
        return this;
    }

    /**
     * Defaults to true, as do isShowTitle and isShowTitleBottomStatusbar; the remaining flags
     * start false.
     */
    private boolean isShowClose =true;//是否显示关闭按钮

    public String getMobileVal() {
        return mobileVal;
    }

    public void setMobileVal(String mobileVal) {
        this.mobileVal = mobileVal;
    }
    private String mobileVal;//刷单传递得参数

    public boolean isFinishToMain() {
        return isFinishToMain;
    }

    public void setFinishToMain(boolean finishToMain) {
        isFinishToMain = finishToMain;
    }
    private boolean isFinishToMain=false;//是否结束所有界面 返回官网界面

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    private boolean isShowTitle=true;//是否显示标题

    public boolean isShowTitleBottomStatusbar() {
        return isShowTitleBottomStatusbar;
    }

    public void setShowTitleBottomStatusbar(boolean showTitleBottomStatusbar) {
        isShowTitleBottomStatusbar = showTitleBottomStatusbar;
    }

    private boolean isShowTitleBottomStatusbar=true;//是否显示标题下的滑动栏

    public boolean isClearCache() {
        return isClearCache;
    }

    public WebConfigInfo setClearCache(boolean clearCache) {
        isClearCache = clearCache;
        return this;
    }

    private boolean isClearCache=false;//是否清除缓存


    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    private boolean canGoBack;//是否处理 加减号页面返回

    public boolean isShowRefresh() {
        return isShowRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        isShowRefresh = showRefresh;
    }

    private boolean isShowRefresh;

}
