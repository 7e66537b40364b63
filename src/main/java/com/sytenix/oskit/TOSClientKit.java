package com.sytenix.oskit;

import android.content.Context;

import com.sytenix.oskit.listener.TImageLoader;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.config.TOSConnectOption;
import com.sytenix.oslib.config.TOSInitOption;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;

/**
 * 在线客服界面套件入口：初始化sdk、设置图片加载器、连接客服
 */
public class TOSClientKit {

    private static TImageLoader imageLoader;

    public static void initSDK(Context context, TOSInitOption option, TImageLoader loader) {
        imageLoader = loader;
        OnlineServiceClient.init(context, option);
    }

    public static TImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void connect(TOSConnectOption option, OnlineConnectResultCallback callback) {
        OnlineServiceClient.connect(option, callback);
    }
}
