/*
 * Carries the settings for one web page (type, URL, title, cache and login needs) and is
 * Serializable so it can travel as an Intent extra.
 */
package com.pellatia.wsjc.wsf.webview;

import android.text.TextUtils;

import java.io.Serializable;

public class WebConfigInfo implements Serializable {

	private int webViewType;//加载的何种WebView
	private String webUrl;//加载的网址
	private String title;//标题
	/**
	 * The title bar is shown by default; link-built configs always set this explicitly.
	 */
	private boolean isShowTitle = true;//是否显示顶部标题栏
	private boolean isClearCache = false;//是否清除页面缓存
	private boolean isNeedLogin;

	public int getWebViewType() {
		return webViewType;
	}

	/**
	 * An empty or null string gives type 0; any other non-numeric text makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	public void setWebViewType(String webViewType) {
		if (TextUtils.isEmpty(webViewType)) {
			this.webViewType = 0;
		} else {
			this.webViewType = Integer.parseInt(webViewType);
		}
	}

	public void setWebViewType(int webViewType) {
		this.webViewType = webViewType;
	}

	public String getWebUrl() {
		return webUrl;
	}

	/**
	 * The URL, title and clear-cache setters return this, so they can be chained; the others
	 * return void.
	 */
	public WebConfigInfo setWebUrl(String webUrl) {
		this.webUrl = webUrl;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public WebConfigInfo setTitle(String title) {
		this.title = title;
		return this;
	}

	public boolean isShowTitle() {
		return isShowTitle;
	}

	public void setShowTitle(boolean isShowTitle) {
		this.isShowTitle = isShowTitle;
	}

	public boolean isClearCache() {
		return isClearCache;
	}

	public WebConfigInfo setClearCache(boolean isClearCache) {
		this.isClearCache = isClearCache;
		return this;
	}

	public boolean isNeedLogin() {
		return isNeedLogin;
	}

	public void setNeedLogin(boolean isNeedLogin) {
		this.isNeedLogin = isNeedLogin;
	}
}
