package com.pellatia.wschat.core.listener;

import android.content.Context;

import com.pellatia.wschat.core.bean.WsUserBean;

/**
 * 聊天页扩展选项点击, 返回 true 表示业务方已处理
 */
public interface WsIMOptionClickListener {
    boolean onLocationClick(Context context, WsUserBean wsUserBean);

    boolean onCarOrderClick(Context context, WsUserBean wsUserBean);

    boolean onPhoneClick(Context context, WsUserBean wsUserBean);

    boolean onSendOrderClick(Context context, WsUserBean wsUserBean);

    boolean onEndChatClick(Context context, WsUserBean wsUserBean);
}
