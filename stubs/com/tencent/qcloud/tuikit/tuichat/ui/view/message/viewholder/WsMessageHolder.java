// Stand-in for Tencent TUIChat as extended by the app's IM kit (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.WsMessageHolder): a row for a custom message that binds the message's parsed data object.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.WsMessageDataBean;

public abstract class WsMessageHolder<T> extends MessageContentHolder {

    public WsMessageHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindData(T data);

    /** Hands the message's data object to bindData; a message without one is left unbound. */
    @Override
    @SuppressWarnings("unchecked")
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof WsMessageDataBean) {
            Object data = ((WsMessageDataBean) msg).getDataBean();
            if (data != null) {
                bindData((T) data);
            }
        }
    }
}
