package com.pellatia.wschat.core.listener;

import android.content.Context;

import com.pellatia.wschat.core.bean.WsUserBean;

/**
 * WsIMOptionClickListener 的空实现, 业务方只覆盖关心的选项; 未覆盖的选项均为未处理(false)
 */
public class WsIMSimpleOptionClickLister implements WsIMOptionClickListener {
    @Override
    public boolean onLocationClick(Context context, WsUserBean wsUserBean) {
        return false;
    }

    @Override
    public boolean onCarOrderClick(Context context, WsUserBean wsUserBean) {
        return false;
    }

    @Override
    public boolean onPhoneClick(Context context, WsUserBean wsUserBean) {
        return false;
    }

    @Override
    public boolean onSendOrderClick(Context context, WsUserBean wsUserBean) {
        return false;
    }

    @Override
    public boolean onEndChatClick(Context context, WsUserBean wsUserBean) {
        return false;
    }
}
