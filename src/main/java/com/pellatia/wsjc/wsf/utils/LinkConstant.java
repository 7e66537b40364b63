/*
 * Holds the query-parameter names read from deep links to configure the web page, such as login
 * requirement and title visibility.
 */
package com.pellatia.wsjc.wsf.utils;

public class LinkConstant {

	public static final String KEY_IS_NEED_LOGIN = "isNeedLogin";//是否需要登录
	public static final String KEY_WEBVIEW_TYPE = "webViewType";//加载webView种类
	public static final String KEY_WEBURL="url";//链接地址
	public static final String KEY_IS_HIDDEN_TITLE="naviHidden";//是否需要隐藏标题
	public static final String KEY_IS_SHOW_LOADVIEW="isShowLoadView";

}
