package com.pellatia.wschat.provider.callBack;

import com.pellatia.wschat.provider.bean.WsImUserPermission;

/**
 * 聊天权限
 */
public interface WsChatPermissionCallBack {
    void onGetPermissionSuccess(WsImUserPermission permission);

    void onGetPermissionFailed(String msg);
}
