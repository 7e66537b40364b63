// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit): one extra action of the
// chat input's "more" panel (title and what a tap does), set by the app for its chats.
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.content.Context;

public class InputMoreActionUnit {

    public interface OnActionClickListener {
        void onClick(Context context);
    }

    private String title;
    private OnActionClickListener onClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
