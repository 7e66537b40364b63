package com.pellatia.wschat.chat.ui.page.chat;

import android.content.Context;
import android.view.View;

/**
 * 聊天页中间插槽: 业务方提供的卡片视图(如在线客服的订单卡片)
 */
public interface IChatInsetView {
    View getView(Context context);
}
