package com.pellatia.wschat.utils;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

/**
 * 回调空安全地转发结果
 */
public class WSChatCallBackUtils {

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callBack, T data) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callBack, String module, int errCode, String desc) {
        if (callBack != null) {
            callBack.onError(module, errCode, desc);
        }
    }
}
