// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.util.ErrorMessageConverter): readable texts for common IM SDK error codes; other codes keep the SDK's text.
package com.tencent.qcloud.tuicore.util;

import android.util.SparseArray;

public class ErrorMessageConverter {

    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(6013, "IM SDK 未初始化");
        MESSAGES.put(6014, "当前用户未登录");
        MESSAGES.put(6017, "参数无效");
        MESSAGES.put(6206, "UserSig 已过期，请重新登录");
        MESSAGES.put(6208, "账号在其他设备登录");
        MESSAGES.put(9506, "网络连接失败");
        MESSAGES.put(10007, "没有操作权限");
        MESSAGES.put(10009, "群主不能退出自己的群");
        MESSAGES.put(10010, "群组不存在或已解散");
        MESSAGES.put(10013, "已经是群成员");
    }

    public static String convertIMError(int code, String msg) {
        String known = MESSAGES.get(code);
        return known != null ? known : msg;
    }
}
