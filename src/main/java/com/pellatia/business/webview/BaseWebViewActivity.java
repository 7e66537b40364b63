package com.pellatia.business.webview;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.webview.WebViewActivity;

/**
 * 业务组件通用网页页面：即 business2 的 WebViewActivity（地址由 extra NAME_WEB_URL 传入）
 */
public class BaseWebViewActivity<M extends BasePassengerModel, P extends BasePassengerPresenter> extends WebViewActivity<M, P> {
}
