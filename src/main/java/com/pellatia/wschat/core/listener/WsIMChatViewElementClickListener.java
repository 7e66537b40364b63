package com.pellatia.wschat.core.listener;

import android.content.Context;

import com.pellatia.wschat.core.bean.WsLocationInfo;
import com.pellatia.wschat.core.bean.WsUserBean;

/**
 * 聊天页元素点击: 群成员头像、位置消息
 */
public interface WsIMChatViewElementClickListener {
    void onGroupProfileClick(Context context, WsUserBean wsUserBean);

    void onClickLocationInfo(Context context, WsLocationInfo wsLocationInfo);
}
