// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener): taps on messages in the chat list.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    void onMessageClick(View view, int position, TUIMessageBean messageInfo);
}
