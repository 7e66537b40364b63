/*
 * Handles web navigations whose URL contains wx.tenpay separately and sends all others to the
 * default client. If the WeChat app is installed the URL is loaded with a Referer header equal to
 * itself; otherwise a toast asks the user to install WeChat.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import com.pellatia.pay.WXAPIUtil;
import com.pellatia.tool_webview.core.MidWebViewDelegate;
import com.pellatia.tool_webview.defaulted.DefaultWebViewClient;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MainWebViewClient extends DefaultWebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(MidWebViewDelegate webViewDelegate, String url) {
        if (url.contains("wx.tenpay")) {
            if (WXAPIUtil.getInstance().initWeChatPay(webViewDelegate.getWebView().getContext()).isWXAppInstalled()) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                extraHeaders.put("Referer", url);
                webViewDelegate.loadUrl(url, extraHeaders);
            } else {
                ToastUtils.showToast("请先安装微信！");
            }
            // Returning true in both branches stops the web view from handling the tenpay URL
            // itself; only the installed branch loads it explicitly.
            return true;
        }

        return super.shouldOverrideUrlLoading(webViewDelegate, url);
    }


}
