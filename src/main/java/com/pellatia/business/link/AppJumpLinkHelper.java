package com.pellatia.business.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;

/**
 * 业务组件的链接跳转：http/https 链接用指定的网页页面打开，其余按 app 链接（wsjc://）跳转
 */
public class AppJumpLinkHelper {

    /** 网页页面读取地址的 extra 名，与 WebViewActivity 一致 */
    public static final String NAME_WEB_URL = "NAME_WEB_URL";

    public static void jumpLink(Context context, String url, Class<?> webActivityClass) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            if (webActivityClass == null) {
                AppJumpLinkUtils.getInstance().jumpLink(context, url);
                return;
            }
            Intent intent = new Intent(context, webActivityClass);
            intent.putExtra(NAME_WEB_URL, url);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            AppJumpLinkUtils.getInstance().jumpLink(context, url);
        }
    }
}
