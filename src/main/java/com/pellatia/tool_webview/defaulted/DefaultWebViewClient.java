package com.pellatia.tool_webview.defaulted;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pellatia.tool_webview.core.MidWebViewDelegate;

/**
 * 默认的 WebViewClient：http(s)、file:、about:、data: 页面在 WebView 内打开，其它协议（tel:、weixin:、alipays: 等）交给能处理它的应用
 */
public class DefaultWebViewClient {

    /**
     * @return true 表示已处理，WebView 不再加载该地址
     */
    public boolean shouldOverrideUrlLoading(MidWebViewDelegate webViewDelegate, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            return false;
        }
        Context context = webViewDelegate.getWebView().getContext();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
